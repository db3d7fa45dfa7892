/*
 * Fragment that shows one demonstration page by inflating its layout, binding it and filling the
 * text and image from resource ids in the arguments bundle under "text" and "image". The binding
 * also receives the fragment itself as its demonstrationPage variable.
 */
package milerel.runner.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import milerel.runner.R;
import milerel.runner.databinding.FragmentDemostrationPagesBinding;

public class DemonstrationPages extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_demostration_pages, container, false);
        FragmentDemostrationPagesBinding binding= DataBindingUtil.bind(view);
        // When no binding is produced, the inflated view is still returned, just without text or
        // image.
        if (binding !=null){
            initView(binding);
        }
        return view;
    }

    private void initView(FragmentDemostrationPagesBinding binding) {

        if (getArguments() != null) {

            // Both arguments are resource ids: "text" is resolved to a string through getString,
            // while "image" goes straight to the image view.
            binding.text.setText(getString(getArguments().getInt("text") ));
            binding.imageView.setImageResource(getArguments().getInt("image"));
        }
        binding.setDemonstrationPage(this);
    }
}
