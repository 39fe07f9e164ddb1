/*
 * Shows a grid of weather choices, marks the current selection, and hands the chosen value back to
 * the caller. The inner adapter keeps only the shown entries of the shared weather list and adds
 * blank cells. Tapping a real cell sets selectedWeather and redraws the grid: the selected cell is
 * drawn fully opaque and every other cell is faded. The location row opens MyMapActivity with
 * request code 4. On return, the coordinates go to the weather repository, and the code it sends
 * back becomes the new selection. The selection survives recreation under the "weather" key and is
 * returned with result 401 from the menu_use item, while back returns 402.
 */
package com.dradalia.talsaro

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.bumptech.glide.Glide
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.weather.Weather
import com.dradalia.talsaro.network.model.weather.WeatherItem
import com.dradalia.talsaro.network.model.weather.WeatherModel
import com.bumptech.glide.request.RequestOptions
import adapter.BaseBindingAdapter
import androidx.viewbinding.ViewBinding
import app.databinding.ActivityCenterLocationBase
import app.databinding.ItemWeatherBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bumptech.glide.load.engine.DiskCacheStrategy
import repository.WeatherRepository

class WeatherSelectActivity: HiltWeatherSelectActivityBase(), View.OnClickListener {
    lateinit var weatherRepository: WeatherRepository
    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = ActivityCenterLocationBase::inflate
    /**
     * Compared without regard to case against each item's weatherDescription. The value "none"
     * stands for no weather, and onCreate turns a null or blank value into "none".
     */
    var selectedWeather: String? = null

    private inner class WeatherItemAdapter: BaseBindingAdapter<ItemWeatherBinding, WeatherItem>() {

        override fun setupViewBinding() = ItemWeatherBinding.inflate(layoutInflater)

        public override fun bindData(binding: ItemWeatherBinding, item: WeatherItem?, position: Int) {
            item?.let {
                binding.lblMenu.text = item.weatherName

                // An icon of -1 marks the blank padding cells that setItems adds; they stay
                // invisible, and the grid's click handler ignores them.
                if (item.weatherIcon != -1) {
                    // equals with ignoreCase returns false when selectedWeather is null, so no
                    // cell is highlighted before a value is set.
                    if (item.weatherDescription.equals(selectedWeather, ignoreCase = true)) {
                        binding.imgMenu.setAlpha(ALPHA_100)
                        // When the selection is "none", the selected cell keeps its static icon at
                        // full opacity instead of loading the animated GIF.
                        if ("none" != selectedWeather) {
                            Glide.with(this@WeatherSelectActivity).asGif().load(item.weatherGifIcon).apply(RequestOptions().diskCacheStrategy(
                                DiskCacheStrategy.AUTOMATIC)).into(binding.imgMenu)
                        } else {
                            binding.imgMenu.setImageResource(item.weatherIcon)
                        }
                    } else {
                        binding.imgMenu.setImageResource(item.weatherIcon)
                        // ALPHA_20 is 51 out of 255, so unselected icons are drawn at about 20%
                        // opacity.
                        binding.imgMenu.setAlpha(ALPHA_20)
                    }

                    binding.imgMenu.visibility = View.VISIBLE
                } else {
                    binding.imgMenu.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Rebuilds the backing list from scratch and keeps the shown items in their original
         * order, so calling it again replaces the grid rather than adding to it.
         */
        public override fun setItems(items: List<WeatherItem>) {
            items().clear()
            for (item in items) {
                if (item.isShown) {
                    items().add(item)
                }
            }
            // Pad the grid with empty cells so the last row is full
            var gridViewMod4 = items().size % 4
            while (gridViewMod4 > 0) {
                items().add(WeatherItem("", "", -1))
                gridViewMod4--
            }
        }
    }

    private val adapter: WeatherItemAdapter = WeatherItemAdapter()

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes the progress shown by onClick before the map opened, whatever result the map
        // returns.
        closeProgress()

        // Request code 4 matches the one onClick passes to startActivityForResult.
        if (requestCode == 4 && data != null && resultCode == RESULT_OK) {
            val defaultLat = MyMapActivity.getLocationTalsaroLat(this)
            val defaultLng = MyMapActivity.getLocationTalsaroLng(this)

            // Fallback order: the "lat" extra, then the stored "latitude" preference (the double
            // saved as its long bits), then MyMapActivity's default. The default is turned into
            // bits so it can serve as getLong's default, then turned back.
            val lat = data.getDoubleExtra("lat", java.lang.Double.longBitsToDouble(KidsPreferences.getInstance().getLong("latitude", java.lang.Double.doubleToLongBits(defaultLat))))
            val lng = data.getDoubleExtra("lng", java.lang.Double.longBitsToDouble(KidsPreferences.getInstance().getLong("longitude", java.lang.Double.doubleToLongBits(defaultLng))))
            apiCoroutineScope.launch {
                queryPopup(-1)
                // The repository gets one string of the form "lat,lng", for example "37.5,127.0".
                apiGetWeather("$lat,$lng")
                closeProgress()
            }
        }
    }

    override fun onBackPressed() {
        // 402 tells the caller the screen was left without choosing, unlike the 401 that menu_use
        // sends.
        setResult(402)
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v) {
            (binding as ActivityCenterLocationBase).layoutCenterLocation -> {
                showProgress(-1, false)
                val intent = Intent(this, MyMapActivity::class.java)
                intent.putExtra("mode", 4)
                intent.putExtra("title", getString(R.string.setup_nursery_location))

                // Center name, address and position are passed to the map only when InfoManager
                // has a center address.
                InfoManager.getCenterAddressModel()?.let {
                    intent.putExtra("latlng", it.getCenterLatLng())
                    intent.putExtra("shopName", it.line_2)
                    intent.putExtra("addr", it.address_summary)
                }

                startActivityForResult(intent, 4)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent

        selectedWeather = savedInstanceState?.getString("weather") ?: intent.getStringExtra("weather")
        val binding = this.binding as ActivityCenterLocationBase
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, R.string.select_weather, R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)
        binding.layoutCenterLocation.setOnClickListener(this)
        // Null items and padding cells (icon -1) leave the selection unchanged.
        binding.gridview.setOnItemClickListener { _, _, position, _ ->
            val weatherInfo = adapter.getItem(position)

            if (weatherInfo != null) {
                if (weatherInfo.weatherIcon != -1) {
                    selectedWeather = weatherInfo.weatherDescription
                    adapter.notifyDataSetChanged()
                }
            }
        }

        binding.gridview.setAdapter(adapter)

        adapter.setItems(Weather.getInstance().weatherList)

        // Hidden only when the role reports false; with no role at all the row stays visible.
        if (InfoManager.myRole?.amIAdmin() == false) {
            binding.layoutCenterLocation.visibility = View.GONE
        }

        if (selectedWeather == null || selectedWeather!!.trim { it <= ' ' }.isEmpty()) {
            selectedWeather = "none"
        }
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_select_weather, menu)

        return super.onCreateOptionsMenu(menu)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same "weather" key that onCreate reads first.
        outState.putString("weather", selectedWeather)
        super.onSaveInstanceState(outState)
    }

    public override fun selectOptionsItem(item: MenuItem): Boolean {
        if (R.id.menu_use == item.itemId) {
            val intent = Intent()
            // The caller receives the selection, which may be "none", under the "weather" extra.
            intent.putExtra("weather", selectedWeather)
            setResult(401, intent)
            finish()
        }
        return super.selectOptionsItem(item)
    }

    private suspend fun apiGetWeather(latlng: String) {
        val v = weatherRepository.getWeather(latlng)
        // A result that is not a success leaves the current selection unchanged.
        if (v is ApiResult.Success) {
            // The switch to the main thread is needed because the result updates the adapter,
            // which drives the grid view.
            withContext(Dispatchers.Main) {
                (v.body as? WeatherModel)?.let {
                    // The returned code becomes the selection and is matched against item
                    // descriptions on the next draw.
                    selectedWeather = it.code
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }

    companion object {
        private const val ALPHA_20 = 51
        private const val ALPHA_100 = 255
    }
}
