/*
 * Adapts the Matisse ImageEngine interface to the request builder returned by ImageLoader.with, so
 * the picker's grid thumbnails and previews load through it. The thumbnail methods decode a still
 * bitmap into a square box of side resize and crop it to fill, showing the placeholder meanwhile.
 * The preview methods fit the whole image inside a resizeX by resizeY box at high priority, with
 * no placeholder.
 */
package com.briderix.pie.ui.cash;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.briderix.pie.di.ImageLoader;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {
  @Override
  public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
    ImageLoader.with(context)
        .asBitmap()
        .load(uri)
        .apply((new RequestOptions()
            .override(resize, resize)
            .placeholder(placeholder))
            .centerCrop()
        )
        .into(imageView);
  }

  /**
   * asBitmap makes a GIF show as a single still frame here, so grid cells do not animate; the
   * request is otherwise the same as loadThumbnail.
   */
  @Override
  public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
    ImageLoader.with(context)
        .asBitmap()
        .load(uri)
        .apply((new RequestOptions()
            .override(resize, resize)
            .placeholder(placeholder))
            .centerCrop()
        )
        .into(imageView);
  }

  @Override
  public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
    ImageLoader.with(context)
        .load(uri)
        .apply((new RequestOptions()
            .override(resizeX, resizeY)
            .priority(Priority.HIGH))
            .fitCenter()
        )
        .into(imageView);
  }

  /**
   * Unlike loadImage, asGif requests an animated GIF rather than a static image, so the preview
   * plays.
   */
  @Override
  public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
    ImageLoader.with(context)
        .asGif()
        .load(uri)
        .apply((new RequestOptions()
            .override(resizeX, resizeY)
            .priority(Priority.HIGH))
            .fitCenter()
        )
        .into(imageView);
  }
}
