// Stand-in for ShapeView (com.hjq.shape) ShapeDrawableBuilder; it has only the members this app
// calls. The colour is applied to the view's background: a GradientDrawable background (for
// example a rounded shape drawable from XML) keeps its corners and stroke, any other background is
// replaced by a plain GradientDrawable.
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {
    private final View view;
    private Integer solidColor; // null until set: the colour is then read from the background

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public int getSolidColor() {
        if (solidColor != null) return solidColor;
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) return ((ColorDrawable) background).getColor();
        if (background instanceof GradientDrawable) {
            ColorStateList colors = ((GradientDrawable) background).getColor();
            if (colors != null) return colors.getDefaultColor();
        }
        return Color.TRANSPARENT;
    }

    public void intoBackground() {
        Drawable background = view.getBackground();
        GradientDrawable drawable = background instanceof GradientDrawable
                ? (GradientDrawable) background.mutate() : new GradientDrawable();
        drawable.setColor(getSolidColor());
        view.setBackground(drawable);
    }
}
