/*
 * Draws a 500 by 500 score card with the student's name, school, class, score and speaking-skill
 * result, saves it as JPEG on external storage and offers it to other apps through a share
 * chooser. The constructor opens the preferences that saveImage reads the student details from.
 * saveImage writes ScoreCrt.jpg in a StudentCert folder, then writes the same bitmap again as
 * StudentCert.jpg at the storage root and shares that second file through a FileProvider content
 * URI. Any failure is shown as a long toast and nothing is shared.
 */
package com.branolio.oralcommunicationskills;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class qstrslt {

    SharedPreferences pref;
    SharedPreferences.Editor editor;

    int qstn=0;
    Context ctx;

    public qstrslt(Context ctx, int qstn) {
        // Student details missing from this preferences file are read as empty strings in
        // saveImage.
        pref=ctx.getSharedPreferences("com.branolio.oralcommunicationskills", Context.MODE_PRIVATE);
        editor =pref.edit();

        this.ctx=ctx;
        this.qstn=qstn;

    }

    public void saveImage(String MasterScore,String gues)
    {

        // At ARGB_8888, four bytes per pixel, the bitmap takes 500 × 500 × 4 = 1,000,000 bytes.
        int height = 500;
        int width = 500;

        String StudentNm = pref.getString("stdnm", "");
        String School = pref.getString("School","");
        String Class = pref.getString("Class", "");

        Bitmap.Config conf = Bitmap.Config.ARGB_8888;
        Bitmap bmp = Bitmap.createBitmap(width, height, conf);


        // The folder that holds ScoreCrt.jpg.
        File folderToSaveImage = new File(Environment.getExternalStorageDirectory() + File.separator + "StudentCert");
        folderToSaveImage.mkdirs();

        File file = new File (folderToSaveImage, "ScoreCrt.jpg");
        // Removing any earlier card means each call writes a fresh file.
        if (file.exists ()) file.delete ();

        try {
            FileOutputStream out = new FileOutputStream(file);

            Canvas myCanvas = new Canvas(bmp);
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(12);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

            myCanvas.drawBitmap(bmp, 0, 0, paint);

            // The five text baselines sit at x 10 and y 10, 60, 110, 160 and 210, 50 pixels apart,
            // so all the text is in the top half of the card.
            myCanvas.drawText( "Name: "+StudentNm, 10, 10, paint);
            myCanvas.drawText("School: "+School, 10, 60, paint);
            myCanvas.drawText("Class: "+Class, 10, 110, paint);
            myCanvas.drawText("Score: "+MasterScore, 10, 160, paint);
            myCanvas.drawText("Speaking skill: "+gues, 10, 210, paint);

            // Written at quality 90 to ScoreCrt.jpg; the shared copy is compressed again at
            // quality 100 into memory and written to StudentCert.jpg.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("image/jpeg");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();

            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            File f = new File(Environment.getExternalStorageDirectory() + File.separator + "StudentCert.jpg");

            // A failure here is shown as a toast, and nothing is shared.
            try {
                // createNewFile only returns false when the file already exists; the stream opened
                // next overwrites it either way.
                f.createNewFile();
                FileOutputStream fo = new FileOutputStream(f);
                fo.write(bytes.toByteArray());
                fo.close();
            } catch (IOException e) {
                Toast.makeText(ctx,e.getMessage(),Toast.LENGTH_LONG).show();
                return;
            }

            // A content URI from the app's FileProvider (res/xml/file_paths.xml), which the
            // receiving app may read.
            intent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", f));
            // The receiving app gets read access to this one URI only.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ctx.startActivity(Intent.createChooser(intent,"Share Image"));
        }catch (Exception ex){
            Toast.makeText(ctx,ex.getMessage(),Toast.LENGTH_LONG).show();
        }

    }


}
