/*
 * Shared singleton for two image jobs: glideIv loads a URL into an ImageView with Glide, and
 * ImageenableCropSwitchersquare opens PictureSelector's gallery for one picture cropped to a 1:1
 * ratio. PictureSelector draws its own thumbnails through GlideEngine, so both paths load through
 * Glide. The picked picture returns to the activity's onActivityResult under
 * PictureConfig.CHOOSE_REQUEST.
 */
package com.gallerel.activity.tools;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * Image loading (Glide) and picking (PictureSelector).
 */
public class Imag_PromptNew {
    private static final Imag_PromptNew INSTANCE = new Imag_PromptNew();
    /**
     * One engine, holding no state, reused for every gallery that is opened.
     */
    private static final ImageEngine ENGINE = new GlideEngine();

    public static Imag_PromptNew getImagPrompt() {
        return INSTANCE;
    }

    /**
     * Glide.with(context) ties the request to that context's lifecycle.
     */
    public void glideIv(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Opens the gallery for one picture cropped square; the result comes with CHOOSE_REQUEST. */
    public void ImageenableCropSwitchersquare(Activity activity, List<LocalMedia> selected) {
        // selected preselects pictures already chosen; with maxSelectNum 1 the result holds at
        // most one picture.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ENGINE)
                .maxSelectNum(1)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .selectionData(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    // PictureSelector's images, loaded with Glide.
    static class GlideEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // The long-image case loads the same way as the plain one, into imageView.
            loadImage(context, url, imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers and grid thumbnails are center-cropped so the picture fills its cell.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
