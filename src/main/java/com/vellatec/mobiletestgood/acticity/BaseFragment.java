package com.vellatec.mobiletestgood.acticity;

import android.support.v4.app.Fragment;

/**
 * Base of the three tab fragments of MainUIActivity.
 */
public class BaseFragment extends Fragment {
}
