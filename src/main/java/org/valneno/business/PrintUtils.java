/*
 * Prints images through the Android print framework. An image is loaded from a content Uri and
 * passed to the bitmap overload. That overload draws each bitmap on its own letter-proportioned
 * PDF page, saves the document as print.pdf in the app's files directory, and hands a
 * PrintDocumentAdapter to PrintManager. The adapter reports the page count in onLayout and streams
 * the saved file to the print system's destination in onWrite, so the file has to stay on disk
 * until the job has been written.
 */
package org.valneno.business;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.valneno.sudoku3d.R;

public class PrintUtils {

    /**
     * Decodes with ImageDecoder from API 28 on and with MediaStore before that. An IOException
     * while decoding is rethrown unchecked, so the caller gets a RuntimeException and not a silent
     * return.
     */
    public void print(Context context,Uri uri){
        Bitmap imageBitmap = null;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver() , uri);
                imageBitmap = ImageDecoder.decodeBitmap(source);
            } else {
                imageBitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
            }
        } catch(IOException e) {
            throw new RuntimeException(e);
        }

        // The RGB_565 copy is immutable and has no alpha channel; it uses two bytes per pixel in
        // place of four.
        Bitmap bitmap=imageBitmap.copy(Bitmap.Config.RGB_565,false);

        print(context,bitmap);

    }

    public void print(Context context,Bitmap...bitmaps){
        // Create a PdfDocument with one page per bitmap.
        PdfDocument document = new PdfDocument();

        // Each bitmap gets its own 2125 by 2750 page, the 8.5 by 11 proportion of the letter size
        // set below, and bitmaps.length is later reported as the page count.
        for (int i = 0; i <bitmaps.length ; i++) {
            Bitmap bitmap=bitmaps[i];

            // Create a new Page to the document.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(2125, 2750, 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);

            // Draw the bitmap scaled to fit and centered on the page.
            Canvas canvas = page.getCanvas();
            Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Rect dst;
            // The wider side relative to the page decides the fit. For a 1000x1000 bitmap, 1.0 >
            // 0.773, so the width fills the page: scale = 2.125, the height is 2125, and it is offset
            // down by (2750 - 2125) / 2 = 312.
            if (1.0f * bitmap.getWidth() / bitmap.getHeight() > 2125.0f / 2750.0f) {
                //// 以宽为基准，按比例算高
                float scale = 1.0f * 2125 / bitmap.getWidth();
                dst = new Rect(0, 0, 2125, (int) (bitmap.getHeight() * scale));
                dst.offsetTo(0, (2750 - dst.height()) / 2);
            } else {
                // For a 1000x2000 bitmap, 0.5 is not above 0.773, so the height fills the page:
                // scale = 1.375, the width is 1375, and it is offset right by (2125 - 1375) / 2 =
                // 375.
                float scale = 1.0f * 2750 / bitmap.getHeight();
                //// 以高为基准，
                dst = new Rect(0, 0, (int) (bitmap.getWidth() * scale), 2750);
                dst.offsetTo((2125 - dst.width()) / 2, 0);
            }

            // src covers the whole bitmap, so the image is scaled into dst and not cropped; a null
            // paint draws with default settings.
            canvas.drawBitmap(bitmap,src,dst,null);
            document.finishPage(page);

        }


        // Every call writes to the same print.pdf, replacing the previous file.
        File filesDir = context.getFilesDir();
        File file = new File(filesDir, "print.pdf" );

        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            document.writeTo( fileOutputStream);
        } catch (IOException e) {
            // If the PDF cannot be written, the method returns without starting a print job, and
            // the finally block still closes the document.
            return;
        } finally {
            document.close();
        }

        // These attributes are offered to the print dialog as a starting point: letter media, no
        // minimum margins, color, single-sided and 150 dpi.
        PrintAttributes printAttrs = new PrintAttributes.Builder().
                setMinMargins(PrintAttributes.Margins.NO_MARGINS).
                setColorMode(PrintAttributes.COLOR_MODE_COLOR).
                setMediaSize(PrintAttributes.MediaSize.NA_LETTER).
                setResolution(new PrintAttributes.Resolution("pdf", "pdf", 150, 150)).
                setDuplexMode(PrintAttributes.DUPLEX_MODE_NONE).
                build();

        PrintDocumentAdapter adapter = new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
                // With no callback there is nothing to report the layout to, so the method returns
                // early.
                if (callback == null) {
                    return;
                }
                //存储结果信息，名字 及内容
                PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder("print.pdf");
                builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(bitmaps.length);
                // The page count comes from the bitmaps captured by the anonymous class, and true
                // marks the layout as changed.
                callback.onLayoutFinished(builder.build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
                FileInputStream input = null;
                FileOutputStream output = null;
                try {
                    input = new FileInputStream(file);
                    output = new FileOutputStream(destination.getFileDescriptor());
                    byte[] buf = new byte[4096];
                    int bytesRead;
                    // Checking the signal between 4096-byte chunks lets a cancel stop the copy
                    // early.
                    while ((bytesRead = input.read(buf)) != -1 && !cancellationSignal.isCanceled()) {
                        output.write(buf, 0, bytesRead);
                    }
                } catch (Exception e) {
                    // Any exception, such as print.pdf being missing, is reported as a write
                    // failure carrying its message.
                    callback.onWriteFailed(e.getMessage());
                    return;
                } finally {
                    try {
                        if (input != null) {
                            input.close();
                        }
                        if (output != null) {
                            output.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // A cancelled job is reported as cancelled, so a copy cut short never counts as written.
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                    return;
                }
                // The whole file is always copied, whatever page ranges were asked for, so all
                // pages are reported as written.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }


        };
        // The job name is the app name string followed by " Document"; PrintManager then calls the
        // adapter's onLayout and onWrite.
        PrintManager pm =(PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        pm.print( context.getString(R.string.app_name) + " Document", adapter, printAttrs);

    }
}
