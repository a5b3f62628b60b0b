package com.solleto.broccoli.recipe.images;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import id.zelory.compressor.Compressor;

import javax.inject.Inject;

/**
 * Keeps the recipe photos in app storage, each under its own image name.
 */
public class RecipeImageService {

    private final Application application;
    private final Compressor compressor;

    @Inject
    public RecipeImageService(Application application, Compressor compressor) {
        this.application = application;
        this.compressor = compressor;
    }

    /**
     * The stored photo of that name; the file may not exist.
     */
    public File findImage(String imageName) {
        // The directory is created on every lookup, so callers can write to the returned file
        // straight away.
        final File directory = new File(application.getFilesDir(), "images");
        directory.mkdirs();
        return new File(directory, imageName);
    }

    /**
     * Compresses the photo into app storage and returns its new image name.
     */
    public String compressImage(File image) throws IOException {
        // A random name keeps a new photo from replacing an existing one.
        final String imageName = UUID.randomUUID() + ".jpg";
        final File compressed = compressor.compressToFile(image, imageName);
        // The compressor writes elsewhere; if the move fails an IOException is thrown and no name
        // is returned.
        if (!compressed.renameTo(findImage(imageName))) {
            throw new IOException("Could not store " + compressed);
        }
        return imageName;
    }

    /**
     * Stores the image read from the stream as it is and returns its new image name.
     */
    public String storeImage(InputStream inputStream) throws IOException {
        final String imageName = UUID.randomUUID() + ".jpg";
        try (OutputStream outputStream = new FileOutputStream(findImage(imageName))) {
            final byte[] buffer = new byte[8192];
            // Copies until end of stream; the stream is the caller's to close.
            for (int read; (read = inputStream.read(buffer)) != -1; ) {
                outputStream.write(buffer, 0, read);
            }
        }
        return imageName;
    }

    public void deleteImage(String imageName) {
        // The delete result is ignored, so a missing file is no error.
        findImage(imageName).delete();
    }
}
