/*
 * Backs a call screen that lists children page by page, filtered by class, and starts a call to a
 * device of a chosen child's parent. getChildList fetches rows into the mutable items list.
 * updateItems diffs every change, and the result is posted through callChildListEvent, so the list
 * owner reads the same items via getItemCount and getItemViewType. A throttled tap on a child
 * remembers that child and loads its parent's devices. A call then runs getUpdateCheck,
 * checkOverCall, getAvailableCall and connectCall in turn, each later step starting only from the
 * previous one's success path. getClassList or getTeacherClassList fill the class choices that set
 * the center and cls filter of the next fetch.
 */
package com.dradalia.talsaro.datacall.call.child

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.dradalia.talsaro.R
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.datacall.call.CallConnect
import com.dradalia.talsaro.datacall.call.CallEndedState
import com.dradalia.talsaro.datacall.call.CallIdleState
import com.dradalia.talsaro.datacall.call.CallListDiffEvent
import com.dradalia.talsaro.datacall.call.CallNavigation
import com.dradalia.talsaro.datacall.call.LoadingProgress
import com.dradalia.talsaro.datacall.call.PermissionCheck
import com.dradalia.talsaro.enums.CallType
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.classes.ClassListResponse
import com.dradalia.talsaro.network.model.datacall.call.CallUserList
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.datacall.CheckAvailableCall
import com.dradalia.talsaro.network.model.datacall.CheckInfo
import com.dradalia.talsaro.network.model.datacall.call.CallModel
import com.dradalia.talsaro.network.model.device.DeviceModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.widget.recyclerview.ItemDiffCallback
import app.date.DateHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ClassApi
import repository.KinolinkSendBirdApi
import app.network.api.DirectCallService
import app.network.api.UpdateCheckService
import java.util.TimeZone

/**
 * The list state (items, next, prev, curPage, isLoading) is updated inside Dispatchers.Main blocks
 * after the API calls return.
 */
class CallListChildViewModel(internal val kinolinkRepository: KinolinkSendBirdApi, internal val classRepository: ClassApi, private val kinoLinkCheckUpdateUseCase: UpdateCheckService
  , private val sendbirdCallUseCase: DirectCallService) : BaseViewModel()
{
  /**
   * Carries each DiffUtil result so the observer can dispatch updates for the list that
   * updateItems has just replaced.
   */
  internal val callChildListEvent = MutableLiveData<CallListDiffEvent>()

  /**
   * Used only when a call is already in progress, in place of the permission check.
   */
  internal val popupEvent = MutableLiveData<CallNavigation.Start>()

  /**
   * Its id becomes the cls query, and for non-nursery users its centerId is the center number in
   * getChildList; null yields id -1, so no cls is sent.
   */
  internal var selectedClass: ClassModel? = null

  /**
   * Set when a child row is tapped; getAvailableCall and connectCall do nothing while it is null.
   */
  private var selectedChild: ChildModel? = null

  var isRefresh: Boolean = false

  var isLoading: Boolean = false

  /**
   * Page token from the last response; initChildList clears it, and isLastPage treats null as the
   * end, while an empty token is simply not sent.
   */
  var next: String? = null

  var prev: String? = null

  internal val items = mutableListOf<CallListChildItem>()
  /**
   * These rows are data classes with null data, so contains and minus match them by equality, not
   * identity.
   */
  internal val emptyItem = CallListChildItem(CallListChildItem.ViewType.TYPE_EMPTY)
  internal val loadingItem = CallListChildItem(CallListChildItem.ViewType.TYPE_LOADING)

  internal val classes = mutableListOf<ClassModel>()

  /**
   * Only compared with 1 here: above 1, getChildList appends to the current rows; initChildList
   * resets it.
   */
  var curPage: Int = 1

  init
  {
    // Handles the throttled events fired by onClickChild and onClickClassList.
    registerThrottleEvent(500) {
      when (it)
      {
        is ThrottleClickChild ->
        {
          // The child is stored before the device load, so a later connectCall builds the call for
          // this child.
          selectedChild = getChildAt(it.position)
          loadDeviceList(getParentId(it.position), getParentName(it.position))
        }
        is ThrottleClassOpening ->
        {
          // The selection is looked up again here instead of being taken from the event's own
          // fields.
          val item = classes.firstOrNull { it.getId() == getSelectedClassId() }
          fireEvent(ClassOpening(classes, item))
        }
      }
    }
  }

  /**
   * Second step of the call flow: on success it checks availability, and on failure it only hides
   * the loading progress.
   */
  internal fun checkOverCall(device: DeviceModel?)
  {
    apiCoroutineScope.launch {
      val centerNo = InfoManager.getCenterNo()
      when (val result = kinolinkRepository.getKinolinkCheckOverCall(centerNo))
      {
        is ApiResult.Success -> withContext(Dispatchers.Main) {
          getAvailableCall(device)
        }
        is ApiResult.Failure -> withContext(Dispatchers.Main) {
          fireEvent(LoadingProgress(false))
        }
      }
    }
  }

  private fun getParentName(position: Int): String
  {
    return getChildAt(position)?.parentName ?: ""
  }

  /**
   * Builds new row instances that still share the same data objects, because data class copy is
   * shallow.
   */
  internal fun copyItems(items: List<CallListChildItem>): List<CallListChildItem>
  {
    return items.map { it.copy(it.viewType, it.data) }
  }

  private fun getItem(position: Int): CallListChildItem?
  {
    return items.getOrNull(position)
  }

  private fun getChildAt(position: Int): ChildModel?
  {
    // Null for non-child rows and out-of-range positions, since getOrNull and the safe cast both
    // give null.
    return getItem(position)?.data as? ChildModel
  }

  private fun getSelectedClassId(): Long
  {
    // -1 marks no selection; getChildList sends cls only for ids of 0 or more.
    return selectedClass?.id ?: -1
  }

  private fun getSelectedChild(): ChildModel?
  {
    return selectedChild
  }

  private fun loadDeviceList(parentId: Long, parentName: String)
  {
    apiCoroutineScope.launch {
      DeviceListLoader(parentId, this@CallListChildViewModel, parentName).load()
    }
  }

  private fun getParentId(position: Int): Long
  {
    val child = getChildAt(position)
    // 0 when the position holds no child.
    return child?.parent?.id ?: 0
  }

  internal fun connectCall(device: DeviceModel?)
  {
    // The idle state fires even with no selected child; the connecting event follows only when
    // there is one.
    fireEvent(CallIdleState.INSTANCE)
    getSelectedChild()?.also {
      val callModel = CallModel().toCallModel(CallType.CALLER, device, it)
      fireEvent(MoveCallConnecting(callModel))
    }
  }

  internal fun updateItems(newItems: List<CallListChildItem>): DiffUtil.DiffResult
  {
    // Rows are matched by ChildItemDiffCallback (class and child rows by id). The diff is computed
    // against the old list before items is overwritten, so the order of these steps matters.
    val callback = ItemDiffCallback(items, newItems, ChildItemDiffCallback())
    val diffResult = DiffUtil.calculateDiff(callback)
    with(items) {
      clear()
      addAll(newItems)
    }

    return diffResult
  }

  fun addLoadingFooter()
  {
    // The equality check makes a second call a no-op, so at most one footer is shown.
    if (!items.contains(loadingItem))
    {
      // items + loadingItem builds a new list first, so the diff compares the old rows with the
      // rows plus the footer.
      val result = updateItems(items + loadingItem)
      callChildListEvent.value = CallListDiffEvent.DispatchUpdates(result)
    }
  }

  fun getAvailableCall(device: DeviceModel?)
  {
    getSelectedChild()?.also { child ->
      apiCoroutineScope.launch {
        val centerNo = InfoManager.getCenterNo()
        // Sends the default time zone id, app type, parent id, this device's id, the target device
        // id (empty if device is null), the child id and a fixed "0".
        val mCalleeId = CheckAvailableCall(TimeZone.getDefault().id, AppService.instance.appType, child.parent.id, DeviceUtil.mDeviceId, device?.device_id
            ?: "", child.id, "0")
        when (val result = kinolinkRepository.getAvailableCall(centerNo, mCalleeId))
        {
          is ApiResult.Success -> withContext(Dispatchers.Main) {
            connectCall(device)
          }
          is ApiResult.Failure -> withContext(Dispatchers.Main) {
            fireEvent(LoadingProgress(false))
          }
        }
      }
    }
  }

  fun getChildBirthDay(position: Int): String
  {
    return try
    {
      // Reformats a yyyy-MM-dd birth date with the resource pattern; on any exception the raw
      // string, or an empty one, is returned.
      DateHelper.format(getChildAt(position)?.date_birth, "yyyy-MM-dd", getString(R.string.dateformat_yyyyMd4))
    }
    catch (e: Exception)
    {
      getChildAt(position)?.date_birth ?: ""
    }
  }

  fun getChildList()
  {
    apiCoroutineScope.launch {
      // Nursery users query their own center; others use the selected class's center, or 0 with no
      // class.
      val centerNo = if (InfoManager.amINursery())
      {
        InfoManager.getCenterNo()
      }
      else
      {
        selectedClass?.centerId ?: 0L
      }
      val querys = hashMapOf<String, String>("page_size" to PAGE_SIZE.toString())
      // With no page token and no selected class, only page_size=20 is sent.
      next?.takeIf { it.isNotEmpty() }?.also {
        querys["page"] = it
      }
      getSelectedClassId().takeIf { id -> id >= 0 }?.also { clsId ->
        querys["cls"] = clsId.toString()
      }
      // On any other result isLoading is reset and the loading progress is turned off.
      when (val result = kinolinkRepository.getKinolinkChildlist(centerNo, querys))
      {
        is ApiResult.Success -> withContext(Dispatchers.Main) {
          // A null body is treated as an empty result.
          val response = result.body as CallUserList?
          next = response?.next
          prev = response?.previous
          val childItems = response?.results.orEmpty().map { CallListChildItem(CallListChildItem.ViewType.TYPE_CHILD, it) }
          // later pages are appended to the current list without its loading footer
          val newItems = if (curPage > 1) copyItems(items) - loadingItem + childItems else childItems
          // For example, on page 2 with 20 rows and the footer, the footer is dropped and 20 new
          // rows follow, giving 40; if the result is empty, the single emptyItem row is shown
          // instead.
          callChildListEvent.value = CallListDiffEvent.DispatchUpdates(updateItems(newItems.ifEmpty { listOf(emptyItem) }))
          isLoading = false
          fireEvent(LoadingProgress(false))
        }
        else -> withContext(Dispatchers.Main) {
          isLoading = false
          fireEvent(LoadingProgress(false))
        }
      }
    }
  }

  fun getChildName(position: Int): String
  {
    return getChildAt(position)?.name ?: ""
  }

  fun getChildThumbnail(position: Int): String
  {
    return getChildAt(position)?.picture?.thumbnailUrl ?: ""
  }

  fun getClassList(page: Int = 1)
  {
    apiCoroutineScope.launch {
      // Requests one page of up to 500 classes; results are appended to classes, and a failure
      // leaves the list unchanged.
      val result = classRepository.classList(InfoManager.getCenterNo(), hashMapOf("page" to page, "page_size" to 500))
      if (result is ApiResult.Success)
      {
        withContext(Dispatchers.Main) {
          classes.addAll((result.body as ClassListResponse?)?.results.orEmpty())
        }
      }
    }
  }

  fun getClassSelectName(): String
  {
    return selectedClass?.name ?: ""
  }

  fun getItemCount(): Int
  {
    return items.size
  }

  fun getItemViewType(position: Int): CallListChildItem.ViewType
  {
    // Out-of-range positions report TYPE_EMPTY instead of throwing.
    return getItem(position)?.viewType ?: CallListChildItem.ViewType.TYPE_EMPTY
  }

  fun getTeacherClassList()
  {
    // Returns early when the employment list is missing or empty.
    val employments = InfoManager.mEmploymentList ?: return
    if (employments.isEmpty())
    {
      return
    }
    // Keeps approved employments at the current center and turns each into a class model with id,
    // center id and name.
    val data = employments.filter { it.isApproved && InfoManager.getCenterNo() == it.center_id }
        .map {
          ClassModel().apply {
            id = it.class_in_charge
            centerId = it.center_id
            name = it.class_name
          }
        }

    // 선생님이나 원장회원의 class
    classes.addAll(data)
    // Preselects the class that matches the user's class number and fires SelectClass, but not
    // ClassChanged.
    data.find { it.id == InfoManager.getMyClassNo() }?.also {
      selectedClass = it
      fireEvent(SelectClass(it))
    }
  }

  fun getUpdateCheck(device: DeviceModel?)
  {
    apiCoroutineScope.launch {
      // checkOverCall is the first callback and hiding the progress is the second; getUpdateCheck
      // decides which one runs.
      kinoLinkCheckUpdateUseCase.getUpdateCheck(CheckInfo.CheckType.CALL, { checkOverCall(device)
      }, { fireEvent(LoadingProgress(false)) })
    }
  }

  /**
   * Restarts paging, so the next result replaces the rows instead of being appended.
   */
  fun initChildList()
  {
    curPage = 1
    next = null
    prev = null
    fireEvent(LoadingProgress(true))
    getChildList()
  }

  fun isEmptyContain() = items.contains(emptyItem)

  fun onCallConnect(device: DeviceModel)
  {
    // Passes the selected child, which may be null.
    fireEvent(CallConnect(2, device, getSelectedChild()))
  }

  fun onClickCallConnecting(model: DeviceModel?)
  {
    if (sendbirdCallUseCase.getCurrentCall() != null)
    {
      popupEvent.postValue(CallNavigation.Start)
    }
    else
    {
      val check = false
      fireEvent(PermissionCheck(model, check))
    }
  }

  fun onClickChild(position: Int)
  {
    throttleFireEvent(ThrottleClickChild(position))
  }

  fun onClickClass(classModel: ClassModel)
  {
    // Choosing the current class again fires no events.
    if (getSelectedClassId() != classModel.id)
    {
      selectedClass = classModel
      fireEvent(SelectClass(classModel))
      fireEvent(ClassChanged)
    }
  }

  fun onClickClassList()
  {
    // The handler in init ignores the captured list and selection and looks the selection up
    // again.
    val item = classes.firstOrNull { it.getId() == getSelectedClassId() }
    throttleFireEvent(ThrottleClassOpening(classes, item))
  }

  fun onClickRepresentParent(device: DeviceModel)
  {
    // Fires the ended state before connecting, which onCallConnect does not do.
    fireEvent(CallEndedState.INSTANCE)
    fireEvent(CallConnect(2, device, getSelectedChild()))
  }

  fun isDataLoading() = isLoading

  /**
   * Also true before any page has loaded, since next starts as null.
   */
  fun isLastPage() = next == null

  /**
   * Equality covers viewType and data, which the sentinel checks with contains and minus rely on.
   */
  data class CallListChildItem(val viewType: ViewType, var data: Any? = null)
  {
    enum class ViewType
    {
      TYPE_HEADER, TYPE_FILTER, TYPE_CHILD, TYPE_EMPTY, TYPE_LOADING
    }
  }

  data class SelectClass(val model: ClassModel) : BaseViewModel.ThrottleEvent()

  object ClassChanged : BaseViewModel.ThrottleEvent()

  data class ClassOpening(val classes: List<ClassModel>, val classModel: ClassModel?) : BaseViewModel.ThrottleEvent()

  data class SelectChild(val devices: List<DeviceModel>?, val parentName: String, val isDuplicate: Boolean) : BaseViewModel.ThrottleEvent()

  data class MoveCallConnecting(val callModel: CallModel) : BaseViewModel.ThrottleEvent()

  private data class ThrottleClickChild(val position: Int) : BaseViewModel.ThrottleEvent()

  private data class ThrottleClassOpening(val classes: List<ClassModel>, val classModel: ClassModel?) : BaseViewModel.ThrottleEvent()

  companion object
  {
    // Sent as page_size in every getChildList request.
    const val PAGE_SIZE = 20
  }
}
