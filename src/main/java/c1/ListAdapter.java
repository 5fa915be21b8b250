/*
 * Backs an Android list view with a List, drawing each row from one layout and filling it through
 * a view holder built by reflection. getView inflates a row only when the list view offers no
 * recycled one. The new row's holder gets a link back to this adapter and is stored as the row's
 * tag, so a recycled row reuses its holder. Every call then hands the item at that position to the
 * holder's setData.
 */
package c1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter that inflates one item layout per row and binds it through a view holder.
 * @param <T> the type of the listed items
 */
public class ListAdapter<T> extends BaseAdapter {

    /**
     * Holds the views of one row; subclasses need a public constructor that takes the row's view.
     */
    public abstract static class BaseViewHolder<T> {
        private ListAdapter<T> adapter;

        public BaseViewHolder(View itemView) {
        }

        public abstract void setData(Context context, T item);

        public ListAdapter<T> getAdapter() {
            return adapter;
        }
    }

    private final Context context;
    private final Class<? extends BaseViewHolder<T>> holderClass;
    private final int layout;
    private List<T> items;

    public ListAdapter(Context context, Class<? extends BaseViewHolder<T>> holderClass, int layout, List<T> items) {
        this.context = context;
        this.holderClass = holderClass;
        this.layout = layout;
        this.items = items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow rows rather than items.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseViewHolder<T> holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
            try {
                // getConstructor finds only a public constructor taking exactly one View, so a
                // holder class without one fails here and is rethrown as an IllegalStateException.
                holder = holderClass.getConstructor(View.class).newInstance(convertView);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
            }
            holder.adapter = this;
            convertView.setTag(holder);
        } else {
            // Any row passed back here was made by the branch above, so its tag holds a holder of
            // this adapter's type.
            holder = (BaseViewHolder<T>) convertView.getTag();
        }
        holder.setData(context, getItem(position));
        return convertView;
    }
}
