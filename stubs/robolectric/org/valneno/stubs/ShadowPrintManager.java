// Stand-in for the host's print system (android.print.PrintManager), which Robolectric lacks: a
// print-to-file printer that runs the adapter as the print system does and keeps the document in
// <cache dir>/<job name>.pdf.
package org.valneno.stubs;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

@Implements(PrintManager.class)
public class ShadowPrintManager {

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter adapter, PrintAttributes attributes) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), printJobName + ".pdf");
        adapter.onStart();
        adapter.onLayout(null, attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                try (ParcelFileDescriptor destination = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY
                        | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE)) {
                    // Unlike the print system, which waits for the write callback, this stub
                    // ignores its result and closes the file once onWrite returns.
                    adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, destination, new CancellationSignal(),
                            new PrintDocumentAdapter.WriteResultCallback() {
                            });
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }, new Bundle());
        adapter.onFinish();
        // Android returns the started PrintJob; this stub returns null.
        return null;
    }
}
