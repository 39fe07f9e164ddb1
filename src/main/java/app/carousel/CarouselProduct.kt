package app.carousel

import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.ad.v2.shoppingbox.Product
import com.dradalia.talsaro.network.model.ad.v2.shoppingbox.ShoppingBoxModel
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.util.isNullOrZero
import app.date.DateHelper
import java.util.Calendar

/**
 * 쇼핑 박스 모델 데이터
 *
 * 내부상품(브랜드 상품)과 외부상품을 번갈아 한개의 목록으로 만들어 준다.
 */

data class CarouselProduct(
    private val shoppingBoxModel: ShoppingBoxModel
) {
    /**
     * Copies the creative's internal products into a mutable list so init can shuffle them without
     * touching the model's list; a missing creative, internal section or product list gives an
     * empty list.
     */
    private val internalProducts: MutableList<Product> = shoppingBoxModel.creative?.internal?.products
        ?.toMutableList() ?: mutableListOf()
    /**
     * Built the same way from the external section, with the same empty-list fallback.
     */
    private val externalProducts: MutableList<Product> = shoppingBoxModel.creative?.external?.products
        ?.toMutableList() ?: mutableListOf()

    //내부상품과 외부상품이 모두 있으면 적은쪽 개수, 한쪽만 있으면 많은쪽 개수
    val maxCount: Int = if (internalProducts.isNotEmpty() && externalProducts.isNotEmpty()) {
        // Worked example: 5 internal and 3 external products give 3, so makeItems pairs three of
        // each and drops the two extra internal products.
        internalProducts.size.coerceAtMost(externalProducts.size)
    } else {
        // With only one side filled, for example 0 internal and 4 external, this gives 4 so every
        // product of that side is listed; both sides empty gives 0.
        internalProducts.size.coerceAtLeast(externalProducts.size)
    }

    /**
     * Placeholders are filled once at construction from the child and center InfoManager returns
     * at that moment.
     */
    var mainTitle: String? = shoppingBoxModel.creative?.mainTitle.fillTitleTemplate() // 템플릿 대체 구문 해석
    var subTitle: String? = shoppingBoxModel.creative?.subTitle
    /**
     * Exposes the same list that init shuffled and sized, typed read-only.
     */
    val external: List<Product>
        get() = externalProducts
    val internal: List<Product>
        get() = internalProducts

    init {
        // shuffle 설정이 true 이면 무작위로 섞어준다.
        if (shoppingBoxModel.creative?.shuffle == true){
            // Shuffling keeps list sizes, so maxCount, computed earlier, stays valid.
            internalProducts.shuffle()
            externalProducts.shuffle()
        }
        // Sets minHeightDp on the Product objects themselves, which are the same references the
        // model holds.
        this.applyMinHeights(shoppingBoxModel, internalProducts, externalProducts)
    }

    private fun hasDisplayInfo(isInternal: Boolean, products: List<Product>): Boolean {
        if (isInternal) {
            // Internal products count as having info only when showPrice is exactly true; null or
            // false gives the small height.
            val internal = shoppingBoxModel.creative?.internal ?: return false
            if (internal.showPrice != true) return false
            // 유효한 가격이 하나라도 있어야 함 (null도 아니고 0원도 아닌 것)
            return products.any { !it.productPrice.isNullOrZero() }
        } else {
            // External products count as having info when at least one has a non-empty
            // additionalInfo.
            return products.any { !it.additionalInfo.isNullOrEmpty() }
        }
    }

    // 상세정보 유무에 따라 제품별 최소 높이를 설정한다
    private fun applyMinHeight(products: List<Product>, hasInfo: Boolean) {
        products.forEach {
            // The decision is made per list, so every card on one side gets the same height: one
            // priced internal product makes all internal cards 192.
            it.minHeightDp = if (hasInfo) VIEW_HEIGHT_FULL_DP else VIEW_HEIGHT_SMALL_DP
        }
    }

    private fun applyMinHeights(shoppingBox: ShoppingBoxModel, internalProducts:List<Product>, externalProducts:List<Product>) {

        applyMinHeight(internalProducts, hasDisplayInfo(isInternal = true, products = internalProducts))
        applyMinHeight(externalProducts, hasDisplayInfo(isInternal = false, products = externalProducts))
    }

    /**
     * 내부 제품 / 외부 제품을 한개의 결과물로 서로 번갈아 나오도록 해서 리턴해줌
     */
    fun makeItems(): List<Product> {
        val result = mutableListOf<Product>()
        // Pairs index i of both lists with internal first, so 2 internal and 2 external give I0,
        // E0, I1, E1; getOrNull lets a one-sided list fill alone.
        for (i in 0 until maxCount) {
            internalProducts.getOrNull(i)?.let { result.add(it) }
            externalProducts.getOrNull(i)?.let { result.add(it) }
        }
        return result
    }

    // 아동 연령 (개월 또는 년)
    private fun getChildAge(birthStr: String?, isYearFormat: Boolean = false): Int {
        // A null birth string gives 0.
        return birthStr?.let {
            val birth = DateHelper.getCalendar(birthStr, "yyyy-MM-dd")
            val today = Calendar.getInstance()
            val months = DateHelper.getMonthDiffFloor(birth, today)
            // The year form uses integer division, so 35 months gives 2.
            if (isYearFormat) months / 12 else months
        } ?: 0
    }

    private fun normalizeRegionName(state: String?): String = state?.let {
        when (it) {
            "서울특별시" -> "서울"
            "세종특별자치시" -> "세종시"
            "부산광역시", "대구광역시", "인천광역시", "광주광역시", "대전광역시", "울산광역시" ->
                it.substring(0, 2)
            "경기도" -> "경기"
            "강원도" -> "강원"
            "충청북도" -> "충북"
            "충청남도" -> "충남"
            "전라북도" -> "전북"
            "전라남도" -> "전남"
            "경상북도" -> "경북"
            "경상남도" -> "경남"
            "제주특별자치도" -> "제주"
            else -> it
        }
    } ?: ""

    /**
     * An unknown or null kind gives an empty string, so the placeholder disappears from the title.
     */
    private fun centerTypeName(kind: String?): String = when (kind) {
        "nursery" -> getString(R.string.daycare_center)
        "kindergarten" -> getString(R.string.kindergarten)
        else -> ""
    }

    //문구에 데이터 대체 목록
    private fun String?.fillTitleTemplate(): String? {
        return this?.let { template ->
            val child = InfoManager.getSelectedChild()
            val center = InfoManager.getMyCenter()
            val regionRaw = center?.address?.state
            val regionCity = center?.address?.city ?: ""

            val replacements = mapOf(
                "{child_age_year}" to getString(R.string.child_age_year, getChildAge(child.date_birth, true)),
                "{child_age_month}" to getString(R.string.child_age_month, getChildAge(child.date_birth)),
                "{center_type}" to centerTypeName(center.kind),
                "{center_city}" to regionCity,
                "{center_region}" to normalizeRegionName(regionRaw)
            )

            var result = template
            // Every occurrence of each listed placeholder is replaced; braces not in the map stay
            // as written.
            replacements.forEach { (key, value) -> result = result.replace(key, value) }
            // Trimming removes whitespace left at either end when a placeholder there becomes
            // empty.
            result.trim()
        }
    }

    companion object {
        // 캐러셀 Item 별(상세정보 유무) 높이
        const val VIEW_HEIGHT_FULL_DP = 192
        /**
         * Height used when a list has no display info; VIEW_HEIGHT_FULL_DP is used when it does.
         */
        const val VIEW_HEIGHT_SMALL_DP = 172
    }
}
