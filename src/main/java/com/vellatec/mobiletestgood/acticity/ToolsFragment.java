/*
 * Inflates the tools tab and binds its four entries to one shared click listener.
 */
package com.vellatec.mobiletestgood.acticity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 便捷测试工具: one entry for each tool screen.
 */
public class ToolsFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tools_view, container, false);
		// The cast needs the host activity to be a BaseActivity; any other host throws
		// ClassCastException here.
		ToolsClickListener clickListener = new ToolsClickListener((BaseActivity) getActivity());
		// All four ids must exist in tools_view, or findViewById returns null and this line throws
		// NullPointerException.
		view.findViewById(R.id.tools_calculate).setOnClickListener(clickListener);
		view.findViewById(R.id.tools_screen).setOnClickListener(clickListener);
		view.findViewById(R.id.tools_time).setOnClickListener(clickListener);
		view.findViewById(R.id.tools_about).setOnClickListener(clickListener);
		return view;
	}
}
