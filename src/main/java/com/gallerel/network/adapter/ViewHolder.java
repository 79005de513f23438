/*
 * Wraps one RecyclerView row view and fills its child views by id: text goes straight into a
 * TextView, and pictures load by URL through the Imag_PromptNew image loader, which needs the
 * stored Context.
 */
package com.gallerel.network.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.activity.tools.Imag_PromptNew;

public class ViewHolder extends RecyclerView.ViewHolder {
    private final Context context;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    /**
     * Throws ClassCastException when id is not a TextView, and NullPointerException when the row
     * has no view with that id.
     */
    public void setText(int id, String text) {
        ((TextView) itemView.findViewById(id)).setText(text);
    }

    /** Loads the picture at url into the ImageView id. */
    public void setImageResource(int id, String url) {
        Imag_PromptNew.getImagPrompt().glideIv(context, url, (ImageView) itemView.findViewById(id));
    }
}
