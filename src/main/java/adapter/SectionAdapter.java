package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingHolder;
import app.adapter.SimpleHolder;
import app.databinding.TextGridBinding;
import app.databinding.TitleBinding;
import io.zenderen.zenderen.R;

/**
 * A one-row section of the shop's main list: kind 1 is a section title ("BEST", "NEW"), kind 0 is
 * the shop footer at the end of the list.
 */
public final class SectionAdapter extends RecyclerView.Adapter {
    public final int kind;
    public final Object data;

    /** Kind 1: data is the title text. Kind 0: data is the context. */
    public SectionAdapter(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return this.kind == 1 ? R.layout.item_shop_section_title : R.layout.item_shop_footer;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        if (this.kind == 1) {
            return new BindingHolder((TitleBinding) binding);
        }
        return new SimpleHolder((TextGridBinding) binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.kind == 1) {
            ((BindingHolder) holder).binding.title.setText((String) this.data);
        }
    }
}
