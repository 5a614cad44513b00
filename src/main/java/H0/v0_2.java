package H0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's ViewHolder under the name the files use.
 */
public abstract class v0_2 extends RecyclerView.ViewHolder {

    public v0_2(View itemView) {
        super(itemView);
    }
}
