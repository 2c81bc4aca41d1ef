/*
 * Runs PrintTemplateActivity under Robolectric with a file Uri to a solid blue PNG that
 * startWithImage writes to the cache dir before each test, so each test gets a freshly created
 * activity. The tests check that the image is shown and the back button finishes the activity,
 * that sharing sends the Uri through a chooser, and that printing gives a PDF which printed()
 * reads back with PDFBox. That read relies on the job being named as the app name plus "
 * Document", since the print stub saves to <cache dir>/<job name>.pdf.
 */
package org.valneno.sudoku3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.valneno.business.PrintUtils;

@RunWith(RobolectricTestRunner.class)
public class PrintTemplateActivityTest {
    /**
     * Compared with pixels after the PNG round trip and after PDF rendering; the PDF checks mask
     * off alpha and compare RGB only.
     */
    private static final int IMAGE_COLOR = Color.BLUE;

    private Context context;
    private Uri imageUri;
    private PrintTemplateActivity activity;

    /**
     * A 100 by 100 opaque bitmap of one colour, used as the template image and as extra pages to
     * print.
     */
    private static Bitmap square(int color) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Before
    public void startWithImage() throws IOException {
        context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "template.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            square(IMAGE_COLOR).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        imageUri = Uri.fromFile(file);
        Intent intent = new Intent(context, PrintTemplateActivity.class).putExtra("imageUri", imageUri);
        // setup() takes the activity through create, start and resume, so its views exist before
        // any test runs.
        activity = Robolectric.buildActivity(PrintTemplateActivity.class, intent).setup().get();
    }

    private PDDocument printed() throws IOException {
        File pdf = new File(context.getCacheDir(), context.getString(R.string.app_name) + " Document.pdf");
        return Loader.loadPDF(pdf);
    }

    @Test
    public void showsImageWithToolbarThatGoesBack() {
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv)).getDrawable();
        assertEquals(IMAGE_COLOR, shown.getBitmap().getPixel(50, 50));

        Toolbar toolbar = activity.findViewById(R.id.included);
        assertEquals(context.getString(R.string.app_name), toolbar.getTitle().toString());
        assertEquals(toolbar.getTitle(), activity.getSupportActionBar().getTitle());

        // Toolbar gives no public getter for its navigation button, so the private field is read.
        View back = ReflectionHelpers.getField(toolbar, "mNavButtonView");
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsImageThroughChooser() {
        activity.findViewById(R.id.fab_share).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(imageUri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void printGivesPageWithImageScaledToWidth() throws IOException {
        activity.findViewById(R.id.fab_print).performClick();
        // Idling runs any work the click posted to the main looper, so the PDF exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        try (PDDocument pdf = printed()) {
            assertEquals(1, pdf.getNumberOfPages());
            PDRectangle box = pdf.getPage(0).getMediaBox();
            assertEquals(2125, box.getWidth(), 0);
            assertEquals(2750, box.getHeight(), 0);
            BufferedImage page = new PDFRenderer(pdf).renderImage(0);
            // The 100 px square scaled to the 2125 width is 2125 tall, and the probes expect it
            // vertically centred: (2750 - 2125) / 2 = 312.5, so it spans y 312.5 to 2437.5,
            // leaving 300 and 2450 white and 330, 1375 and 2420 blue.
            assertEquals(0xFFFFFF, page.getRGB(1062, 300) & 0xFFFFFF);
            assertEquals(IMAGE_COLOR & 0xFFFFFF, page.getRGB(1062, 330) & 0xFFFFFF);
            assertEquals(IMAGE_COLOR & 0xFFFFFF, page.getRGB(5, 1375) & 0xFFFFFF);
            assertEquals(IMAGE_COLOR & 0xFFFFFF, page.getRGB(1062, 2420) & 0xFFFFFF);
            assertEquals(0xFFFFFF, page.getRGB(1062, 2450) & 0xFFFFFF);
        }

        // Two bitmaps must give one page each in the same file, replacing the one-page PDF; there
        // is no looper idle, so this call must finish writing before it returns.
        new PrintUtils().print(context, square(Color.RED), square(Color.GREEN));
        try (PDDocument pdf = printed()) {
            assertEquals(2, pdf.getNumberOfPages());
        }
    }
}
