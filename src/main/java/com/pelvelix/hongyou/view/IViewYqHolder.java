/*
 * A generic ViewHolder that keeps a ViewBinding and uses its root as the item view, so adapters
 * reach child views through binding fields.
 */
package com.pelvelix.hongyou.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class IViewYqHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

    public T binding;

    public IViewYqHolder(@NonNull T binding) {
        super(binding.getRoot ());
        this.binding = binding;
    }
}
