package com.dradalia.talsaro.fragment;

/**
 * The older home tab's page for a teacher whom no centre has taken on yet (MainHomeFragment picks it).
 * Its callers use only what the main pages' base holds; its own content stands nowhere, so it shows no view.
 */
public class MainNonAssignedFragment extends MainBaseFragment {
}
