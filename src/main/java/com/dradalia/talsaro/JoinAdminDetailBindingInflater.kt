package com.dradalia.talsaro

import android.view.LayoutInflater
import databinding.ActivityJoinAdminDetailBinding

private val bindingInflater: (LayoutInflater) -> ActivityJoinAdminDetailBinding = ActivityJoinAdminDetailBinding::inflate
