package com.lormerix.widget.slider_page.transformers;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The plain slide: pages move with the finger and are not otherwise changed.
 */
public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f);
        page.setTranslationX(0f);
    }
}
