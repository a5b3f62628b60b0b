package com.solleto.broccoli.recipe.images;

import android.app.Application;

import java.io.File;

import id.zelory.compressor.Compressor;

import javax.inject.Inject;

public class RecipeImageService {

    private final Application application;
    private final Compressor compressor;

    @Inject
    public RecipeImageService(Application application, Compressor compressor) {
        this.application = application;
        this.compressor = compressor;
    }

    public File findImage(String imageName) {
        return null;
    }

    public void deleteImage(String imageName) {
    }
}
