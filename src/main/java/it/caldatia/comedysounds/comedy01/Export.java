package it.caldatia.comedysounds.comedy01;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Copies a raw sound resource out of the package into a file at a caller-given path.
 */
public class Export {

	/**
	 * Returns true only when the whole resource was copied. Returns false when the target lies
	 * inside the app's data directory or when any step throws; only a thrown error shows a toast.
	 */
	public static boolean exportResourceToSD(int resID,String outfilePath,Context ctx) {

        //Get an input stream to the audioFile.
        //URI Constructor always generates a good URI so not using try/catch

        Uri mUri = Uri.parse("android.resource://" + ctx.getPackageName() + "/" + resID);
        
        ContentResolver mCr = ctx.getContentResolver();

        AssetFileDescriptor soundFile = null;

        try { 
        	// If the resource cannot be opened, soundFile stays null, so the copy below fails
        	// inside the try and returns false.
        	soundFile = mCr.openAssetFileDescriptor(mUri, "r");
        } catch (FileNotFoundException e) {}
        
        //Copy the resource data to the output file
        try {
        	//the file to save the ringtone as; a null path throws here and returns false
            File newSoundFile = new File(outfilePath);
            // The target is refused before any output file is opened.
            if(isInsideDir(newSoundFile, ctx.getApplicationInfo().dataDir)) {
                return false;
            }
            byte[] readData = new byte[1024];
            // Both streams are closed on every path, and closing fis also closes soundFile's
            // descriptor.
            try (FileInputStream fis = soundFile.createInputStream();
                    FileOutputStream fos = new FileOutputStream(newSoundFile)) {
                // read returns -1 at end of stream, and each write uses only the i bytes
                // actually read.
                int i = fis.read(readData);

                while(i != -1) {

                    fos.write(readData, 0, i);
                    i = fis.read(readData);
                }
            }

            return true;
        }

        catch(Exception e) {

            e.printStackTrace();
            Toast.makeText(ctx, "ERROR Exporting ringtone...", Toast.LENGTH_LONG).show();
        }

        finally {
            try {
                if(soundFile != null) soundFile.close();
            } catch (IOException e) {}
        }
        
        return false;
    }

	/**
	 * True when file is dir itself or lies below it, comparing canonical paths. The appended
	 * separator keeps a sibling such as "/x/data2" from matching base "/x/data". A null dir
	 * matches nothing.
	 */
	private static boolean isInsideDir(File file, String dir) throws IOException {
		if(dir == null) {
			return false;
		}
		String base = new File(dir).getCanonicalPath();
		String path = file.getCanonicalPath();
		return path.equals(base) || path.startsWith(base + File.separator);
	}
	
}
