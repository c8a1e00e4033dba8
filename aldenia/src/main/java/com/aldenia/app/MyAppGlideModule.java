package com.aldenia.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Makes Glide generate the app's GlideApp.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
