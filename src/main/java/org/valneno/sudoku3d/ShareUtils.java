/*
 * Opens the system chooser to send one image by URI, granting read access so the receiving app can
 * open it.
 */
package org.valneno.sudoku3d;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ShareUtils {

    public void share(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }
}
