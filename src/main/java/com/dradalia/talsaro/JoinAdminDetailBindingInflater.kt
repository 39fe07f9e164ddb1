package com.dradalia.talsaro

import android.view.LayoutInflater
import app.databinding.JoinAdminDetailBinding as ActivityJoinAdminDetailBinding

private val bindingInflater: (LayoutInflater) -> ActivityJoinAdminDetailBinding = ActivityJoinAdminDetailBinding::inflate
