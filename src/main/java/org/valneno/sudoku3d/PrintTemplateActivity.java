/*
 * Screen that shows an image whose Uri arrives in the "imageUri" intent extra. Two floating
 * buttons share or print that image, and a banner ad loads at the bottom. The toolbar's navigation
 * icon and the back key both close the activity.
 */
package org.valneno.sudoku3d;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.valneno.business.PrintUtils;
import org.valneno.sudoku3d.databinding.ActivityPrintTemplateBinding;

public class PrintTemplateActivity extends AppCompatActivity {
    private  static final String TAG="PrintTemplateActivity";

    ImageView iv;

    FloatingActionButton btnShare,btnPrint;

    Uri imageUri;

    ActivityPrintTemplateBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrintTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.included.toolbar);

        binding.included.toolbar.setNavigationOnClickListener(v-> onBackPressed());



        iv = findViewById(R.id.iv);

        btnShare = findViewById(R.id.fab_share);
        btnPrint = findViewById(R.id.fab_print);


        // The listeners read imageUri when clicked, so assigning it afterwards still works.
        btnShare.setOnClickListener(v->{
            new ShareUtils().share(PrintTemplateActivity.this,imageUri);

        });
        btnPrint.setOnClickListener(v->{
            new PrintUtils().print(PrintTemplateActivity.this,imageUri);
        });

        // Without the extra, imageUri is null and that null reaches the image view and both
        // buttons.
        imageUri = getIntent().getParcelableExtra("imageUri");

        iv.setImageURI(imageUri);


        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }


}
