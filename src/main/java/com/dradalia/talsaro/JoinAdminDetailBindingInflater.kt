/*
 * Keeps the inflate reference that builds a JoinAdminDetailBinding from a LayoutInflater.
 */
package com.dradalia.talsaro

import android.view.LayoutInflater
import app.databinding.JoinAdminDetailBinding

private val bindingInflater: (LayoutInflater) -> JoinAdminDetailBinding = JoinAdminDetailBinding::inflate
