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
  public void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
    ImageLoader.with(context)
        .k()
        .load(uri)
        .apply((new RequestOptions()
            .override(resize, resize)
            .a(placeholder))
            .g()
        )
        .into(imageView);
  }

  @Override
  public void b(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
    ImageLoader.with(context)
        .k()
        .load(uri)
        .apply((new RequestOptions()
            .override(resize, resize)
            .a(placeholder))
            .g()
        )
        .into(imageView);
  }

  @Override
  public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
    ImageLoader.with(context)
        .load(uri)
        .apply((new RequestOptions()
            .override(resizeX, resizeY)
            .priority(Priority.HIGH))
            .i()
        )
        .into(imageView);
  }

  @Override
  public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
    ImageLoader.with(context)
        .l()
        .load(uri)
        .apply((new RequestOptions()
            .override(resizeX, resizeY)
            .priority(Priority.HIGH))
            .i()
        )
        .into(imageView);
  }
}
