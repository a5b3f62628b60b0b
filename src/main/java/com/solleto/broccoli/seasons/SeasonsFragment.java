package com.solleto.broccoli.seasons;

import androidx.fragment.app.Fragment;

public class SeasonsFragment extends Fragment {
}
