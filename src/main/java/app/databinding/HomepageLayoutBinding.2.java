package app.databinding;
