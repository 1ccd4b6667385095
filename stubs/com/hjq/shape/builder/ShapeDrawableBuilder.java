// Stand-in for ShapeView (com.hjq.shape) ShapeDrawableBuilder; it has only the members this app
// calls. The colour is applied to the view's background: a GradientDrawable background (for
// example a rounded shape drawable from XML) keeps its corners and stroke, any other background is
// replaced by a plain GradientDrawable.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    /** With setSolidColor, lets Kotlin callers write solidColor = ... */
    public int getSolidColor() {
        return solidColor;
    }

    public void intoBackground() {
        Drawable background = view.getBackground();
        GradientDrawable drawable = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        drawable.setColor(solidColor);
        view.setBackground(drawable);
    }
}
