/*
 * Shows BookEntity names in a RecyclerView, with one text row per entry. addData appends to the
 * backing list or replaces it, and redraws all rows. Tapping a name only shows a toast with that
 * row's position.
 */
package com.pelvelix.hongyou.ui.ap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.hongyou.databinding.ItemBookYqBinding;
import com.pelvelix.hongyou.ui.models.entity.BookEntity;
import com.pelvelix.hongyou.view.IViewYqHolder;

import java.util.ArrayList;
import java.util.List;

import oh.ListDataHolder;

import com.hjq.toast.ToastUtils;

public class BooksListAdapter extends RecyclerView.Adapter<IViewYqHolder> implements ListDataHolder<List<BookEntity>> {
    public List<BookEntity> data;


    public BooksListAdapter(Context context) {
        data = new ArrayList<>();
    }


    @Override
    public List<BookEntity> getData() {
        return data;
    }

    @Override
    public void updateData(List<BookEntity> addData, boolean clear) {
        // With clear true, 3 rows shown and 2 supplied give 2 rows; with clear false they give 5.
        if (clear) {
            data.clear();
        }
        data.addAll(addData);
        notifyDataSetChanged();
    }

    @Override
    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public void onBindViewHolder(@NonNull IViewYqHolder holder, @SuppressLint("RecyclerView") final int position) {
        ItemBookYqBinding bindings = (ItemBookYqBinding) holder.binding;
        bindings.nameText.setText(data.get(position).getName());
        bindings.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("p:"+position);
            }
        });
    }

    @NonNull
    @Override
    public IViewYqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the item view itself.
        ItemBookYqBinding bindings = ItemBookYqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IViewYqHolder(bindings);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
