/*
 * Turns Android layout resource ids and root-view tags into data binding objects, and names
 * binding variables by id. A layout id is first translated through layoutIds into a key from 1 to
 * 318. getDataBinder then splits that key into blocks of 50 to pick one of six group methods. Each
 * group compares the root view's tag with the expected "layout/<name>_0" string and either
 * constructs the binding or throws. getLayoutId goes the other way, from a tag string to a
 * resource id through LayoutLookup, and convertBrIdToString reads BrLookup. The three static
 * tables are filled once in static initializers, so the keys in layoutIds, the case labels in the
 * groups and the tag strings in LayoutLookup must be changed together.
 */
package com.dradalia.talsaro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.RollbookAttendanceAdjustBinding;
import app.databinding.IptvSettingBinding;
import app.databinding.KidConnectionBinding;
import app.databinding.NotifyAbsenceToParentsBinding;
import app.databinding.KidConnectionItemBindingImpl;
import app.databinding.KidsConnectionGuideBindingImpl;
import app.databinding.ActivityAbsenceNotificationSettingBinding;
import app.databinding.ActivityActivityReportListBinding;
import app.databinding.AdminHomeBinding;
import app.databinding.ActivityTalvaRiaBindingImpl;
import app.databinding.ClassFilterBinding;
import app.databinding.MenuOptionsBinding;
import app.databinding.ActivityWithToolbarBinding;
import app.databinding.ActivityAdminManagementDetailBinding;
import app.databinding.AdminListBinding;
import app.databinding.PushSettingBinding;
import app.databinding.IncludedFragmentLayoutBinding;
import app.databinding.ActivityAdminWorkTimeBinding;
import app.databinding.ActivityAlbumListBinding;
import app.databinding.ActivityAlbumWriteBinding;
import app.databinding.AttdManReaderBinding;
import app.databinding.AttdManTagBindingImpl;
import app.databinding.AttdDetailTagChildBinding;
import app.databinding.AttdSettingBinding;
import app.databinding.ActivityAttdSettingPartnerBinding;
import app.databinding.ActivityAttendanceAlarmSettingBinding;
import app.databinding.AttendanceNotificationSettingBinding;
import app.databinding.ListDescBinding;
import app.databinding.QrCaptureBindingImpl;
import app.databinding.BodyTemperatureDetailRecordBinding;
import app.databinding.BodyTemperatureInputDialogBinding;
import app.databinding.ActivityBodyTemperatureRecordBindingImpl;
import app.databinding.UserGuideBinding;
import app.databinding.CalendarBinding;
import app.databinding.WritePostBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.CallListChildBindingImpl;
import app.databinding.CallListTeacherBindingImpl;
import app.databinding.ActivityCallingPollListBinding;
import app.databinding.CenterUniqueKeyBinding;
import app.databinding.MakeSureListBinding;
import app.databinding.ConsultationSettingBindingImpl;
import app.databinding.ImageCropBinding;
import app.databinding.DataCallUserGuideBindingImpl;
import app.databinding.ToolbarContainerBinding;
import app.databinding.DeleteAccountBindingImpl;
import app.databinding.AlarmListBinding;
import app.databinding.CommentDelayBindingImpl;
import app.databinding.PhotoViewerBinding;
import app.databinding.PopupListBinding;
import app.databinding.SplashBinding;
import app.databinding.ActivityExperienceVideoBinding;
import app.databinding.PhotoGalleryBinding;
import app.databinding.FolderSelectBindingImpl;
import app.databinding.FolderSettingBindingImpl;
import app.databinding.InvitationTabsBinding;
import app.databinding.HomePageUsageBinding;
import app.databinding.ImageFileExplorerActivityBindingImpl;
import app.databinding.ActivityInjectionListBinding;
import app.databinding.MedicationRequestBinding;
import app.databinding.MainContainerBinding;
import app.databinding.ActivityJoinAbroadAdminBinding;
import app.databinding.ServiceTypeBinding;
import app.databinding.CenterInfoBinding;
import app.databinding.CenterSearchBinding;
import app.databinding.JoinRegisterClassNewBindingImpl;
import app.databinding.ActivityTalsaroChildrenBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.MealListFragmentBinding;
import app.databinding.MealReadBinding;
import app.databinding.MealWriteBinding;
import app.databinding.ActivityMemoListBinding;
import app.databinding.NoticeWriteBinding;
import app.databinding.MiscSubListBinding;
import app.databinding.MovingClassesBindingImpl;
import app.databinding.LocationSearchBinding;
import app.databinding.PasswordChangeBinding;
import app.databinding.ActivityNoticeListBinding;
import app.databinding.ActivityNoticeWriteBinding;
import app.databinding.NotifyAbsenceOperatingDaysSettingBinding;
import app.databinding.OnboardingBindingImpl;
import app.databinding.ActivityOpenBoardListBindingImpl;
import app.databinding.ActivityOpenBoardWriteBindingImpl;
import app.databinding.ActivityParticipationBindingImpl;
import app.databinding.IncludedToolbarListBinding;
import app.databinding.PhotoSelectBinding;
import app.databinding.PhotoDetailBindingImpl;
import app.databinding.ZoomableImageBinding;
import app.databinding.PhotoPurchaseBuySelectChildBindingImpl;
import app.databinding.IntroPagerBinding;
import app.databinding.BelvoRaBindingImpl;
import app.databinding.PinNoticeSettingBindingImpl;
import app.databinding.EventDialogBinding;
import app.databinding.KidProfileEditBinding;
import app.databinding.QrAttdSettingBindingImpl;
import app.databinding.QrScanBinding;
import app.databinding.ReadViewPagerBinding;
import app.databinding.RecentHistoryBindingImpl;
import app.databinding.ActivityAddChildBinding;
import app.databinding.ChildListBinding;
import app.databinding.RollbookAttendanceAdjustFormBindingImpl;
import app.databinding.RollbookAttendanceDetailBindingImpl;
import app.databinding.BoardContentBindingImpl;
import app.databinding.InviteCenterBinding;
import app.databinding.InviteRoleBindingImpl;
import app.databinding.ActivityCenterLocationBinding;
import app.databinding.ChooseAllListBinding;
import app.databinding.FragmentAttdSettingBinding;
import app.databinding.SimpleAttdSettingBindingImpl;
import app.databinding.CommentAttachBinding;
import app.databinding.ActivityTeacherCheersBindingImpl;
import app.databinding.ActivityUrgentNoticeBindingImpl;
import app.databinding.UrgentNoticeBinding;
import app.databinding.UrgentNoticeWriteBindingImpl;
import app.databinding.WebViewBinding;
import app.databinding.BannerGoldenGooseBindingImpl;
import app.databinding.MessageDialogBinding;
import app.databinding.LayoutNoticeTalkGuideBinding;
import app.databinding.DialogSimpleAttdRollbookAddChildBinding;
import app.databinding.DialogTeacherSelectChildBinding;
import app.databinding.FragmentTalvaRiaBinding;
import app.databinding.AlarmCenterNewBindingImpl;
import app.databinding.FragmentAlarmCenterNewMainBindingImpl;
import app.databinding.FragmentAlbumReadBindingImpl;
import app.databinding.AppAlarmSettingBindingImpl;
import app.databinding.RootOnlyBindingImpl;
import app.databinding.AppPushProblemBinding;
import app.databinding.ConnectingBindingImpl;
import app.databinding.ConnectingDataBindingImpl;
import app.databinding.FragmentDeleteAccountGuideBindingImpl;
import app.databinding.FragmentEducationTopicReadBinding;
import app.databinding.ExtraServiceSettingBinding;
import app.databinding.FragmentExtraServiceDetailBindingImpl;
import app.databinding.TemperatureStandardsBinding;
import app.databinding.ImageVideoSettingBinding;
import app.databinding.JoinConditionAgreeBinding;
import app.databinding.JoinIdPwdBinding;
import app.databinding.ViewAdminAddClassBinding;
import app.databinding.JoinUserEmailBinding;
import app.databinding.LoginBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.MedicationReadBindingImpl;
import app.databinding.FragmentMiscSubListBindingImpl;
import app.databinding.MyInfoBinding;
import app.databinding.MyInfoChangeBinding;
import app.databinding.FragmentResetPasswordBinding;
import app.databinding.FragmentWebviewBinding;
import app.databinding.FragmentParticipationBindingImpl;
import app.databinding.FragmentNoticeReadBindingImpl;
import app.databinding.FragmentOpenBoardReadBinding;
import app.databinding.ParticipationBindingImpl;
import databinding.DeleteAccountBinding;
import app.databinding.FragmentReportReadBinding;
import app.databinding.ReturnHomeReadBindingImpl;
import app.databinding.SimpleAttdChildDetailBinding;
import app.databinding.SimpleAttdClassDetailBindingImpl;
import app.databinding.SimpleAttdClassListBinding;
import app.databinding.SimpleAttdNotificationSettingBinding;
import app.databinding.FragmentSimpleAttdParentBindingImpl;
import app.databinding.SimpleAttdRollbookManageBinding;
import app.databinding.SimpleAttdSettingsBindingImpl;
import app.databinding.FragmentSimpleAttdStatisticsBindingImpl;
import databinding.LayoutTeacherCheersBinding;
import app.databinding.FragmentTranslateSettingBinding;
import app.databinding.FragmentVerificationCodeBinding;
import app.databinding.PollItemBinding;
import app.databinding.ItemAlbumListBindingImpl;
import databinding.ShimmerAlbumItemBinding;
import app.databinding.ItemAsActivityReportListBinding;
import app.databinding.BoardPostBinding;
import app.databinding.PreviewFilesBinding;
import app.databinding.FileAttachmentBinding;
import app.databinding.ItemAttachedMediaBindingImpl;
import app.databinding.MaterialPreviewBindingImpl;
import app.databinding.PhotoItemBinding;
import app.databinding.BoardAttachedPhotosBindingImpl;
import app.databinding.MediaThumbnailBinding;
import app.databinding.ItemEducationBinding;
import app.databinding.ItemWriterInfoBinding;
import app.databinding.MedicationItemBinding;
import app.databinding.ItemMedicineBindingImpl;
import app.databinding.ItemMedicationReportBinding;
import app.databinding.ItemMedicationSignBinding;
import app.databinding.ItemBoardMedicationSymptomBindingImpl;
import app.databinding.NoticeItemBinding;
import app.databinding.ItemNoticeBinding;
import app.databinding.BoardItemBinding;
import app.databinding.ItemBoardDateWriterBinding;
import app.databinding.ReportItemBinding;
import app.databinding.ReportStatBinding;
import app.databinding.StatItemBinding;
import app.databinding.NotificationMemberItemBinding;
import app.databinding.ClassItemBindingImpl;
import app.databinding.RoundCountBinding;
import app.databinding.ItemClassBindingImpl;
import app.databinding.ItemCommentBinding;
import app.databinding.CommentDocumentBinding;
import app.databinding.ItemPhotoThumbBindingImpl;
import app.databinding.CommentAttachedPhotosBindingImpl;
import app.databinding.CommentCountBinding;
import app.databinding.ItemVideoThumbBinding;
import app.databinding.ItemSelectBindingImpl;
import app.databinding.TitleRecentCallBinding;
import app.databinding.ExpandableClassItemBindingImpl;
import app.databinding.ClassListHeaderBinding;
import app.databinding.ItemDeliveredUserBinding;
import app.databinding.VoteTypeBinding;
import app.databinding.FolderItemBindingImpl;
import app.databinding.EmptyFolderListBindingImpl;
import app.databinding.FolderSelectItemBinding;
import app.databinding.FolderSettingItemBindingImpl;
import app.databinding.GalleryItemBinding;
import app.databinding.ItemCallChildBinding;
import app.databinding.MealListBindingImpl;
import app.databinding.ItemNoticeListBindingImpl;
import app.databinding.ShimmerNoticeItemBinding;
import app.databinding.NotifyAbsenceToParentsBindingImpl;
import app.databinding.NotifyAbsenceBinding;
import app.databinding.ItemOpenBoardListBindingImpl;
import app.databinding.OpenBoardItemShimmerBinding;
import app.databinding.BelvoRaMenuItemBinding;
import app.databinding.ItemBoardListBinding;
import app.databinding.RecentSearchNoticeBinding;
import app.databinding.SearchNoticeBinding;
import app.databinding.SuggestBannerBindingImpl;
import app.databinding.ItemSearchResultBindingImpl;
import app.databinding.ItemSectionButtonBindingImpl;
import app.databinding.ItemSimpleAttdChildRowBindingImpl;
import app.databinding.ChildInfoBinding;
import app.databinding.SimpleAttdTabBindingImpl;
import app.databinding.PermissionContentBinding;
import app.databinding.QrScanTagBinding;
import app.databinding.AttendanceOptionBottomSheetBindingImpl;
import app.databinding.SendLaterButtonsBinding;
import app.databinding.JoinConditionAgreeBindingImpl;
import app.databinding.LayoutAccessPermissionPopupBindingImpl;
import app.databinding.LayoutCustomTabContainerBindingImpl;
import app.databinding.HomepageSwitchBinding;
import app.databinding.OptionBlurBindingImpl;
import app.databinding.HomePageOptionPushBinding;
import app.databinding.ViewPagerLayoutBinding;
import app.databinding.FilterBarBinding;
import app.databinding.CheckDialogBinding;
import app.databinding.LayoutMedicationChildInfoBindingImpl;
import app.databinding.MedicineInputBinding;
import app.databinding.RequestSignBindingImpl;
import app.databinding.NativeAdBinding;
import app.databinding.QrAttdBottomSheetBindingImpl;
import app.databinding.GifMessageBindingImpl;
import app.databinding.IconMessageBindingImpl;
import app.databinding.TranslationItemBindingImpl;
import app.databinding.UploadFailedBinding;
import app.databinding.UploadFailedItemBinding;
import app.databinding.UploadFailedRecyclerBindingImpl;
import app.databinding.LayoutUrgentNoticeListBinding;
import app.databinding.ImageProgressBindingImpl;
import app.databinding.ProgressImageBinding;
import app.databinding.RoleSelectBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.JoinRegisterClassBindingImpl;
import app.databinding.SingleTitleBinding;
import app.databinding.ViewBluetoothStatusBindingImpl;
import app.databinding.BodyTemperatureRecordItemBindingImpl;
import app.databinding.BodyTemperatureInputBindingImpl;
import app.databinding.BodyTemperatureInputDetailBindingImpl;
import app.databinding.OnboardingPageBinding;
import app.databinding.TutorialPagerBinding;
import app.databinding.ThermometerPagerBinding;
import app.databinding.ViewBodyTemperatureTimeEditBinding;
import app.databinding.KidPhotoNameBinding;
import app.databinding.ViewCallListChildBindingImpl;
import app.databinding.ViewCallListChildEmptyBinding;
import app.databinding.CallListChildFilterBindingImpl;
import app.databinding.EmptyLinearLayoutBinding;
import app.databinding.CallListTeacherItemBindingImpl;
import app.databinding.ViewCallListTeacherEmptyBindingImpl;
import app.databinding.CallListTeacherHeaderBindingImpl;
import app.databinding.ItemTitleBinding;
import app.databinding.ViewCallNewAppNotInstallBinding;
import app.databinding.SupportGuideBinding;
import app.databinding.BodyTemperatureRecordBindingBaseImpl;
import app.databinding.ViewCommentWriteLayoutBinding;
import app.databinding.ConnectionReleaseItemBinding;
import app.databinding.CardWithTwoButtonsBindingImpl;
import app.databinding.PermissionGuideBinding;
import app.databinding.TodayDateBinding;
import app.databinding.DatePickerDialogBinding;
import app.databinding.EmergencyReportBindingImpl;
import app.databinding.EmptyRecordBindingImpl;
import app.databinding.BodyTemperatureEmptyBinding;
import app.databinding.RoundCountIndicatorBindingImpl;
import app.databinding.ViewGroupHeaderBinding;
import app.databinding.InputBodyTemperatureWithBluetoothBinding;
import app.databinding.BodyTemperatureManualBinding;
import app.databinding.ViewTalsaroChildBinding;
import app.databinding.TalsaroChildrenGuideBinding;
import app.databinding.ViewKinolinkPipBindingImpl;
import app.databinding.BodyTemperatureRecordBaseBindingImpl;
import app.databinding.ParentJobItemBinding;
import app.databinding.ProfileItemBinding;
import app.databinding.ViewRecentHistoryEmptyBinding;
import app.databinding.RoundedTextBinding;
import app.databinding.RepresentParentBindingImpl;
import app.databinding.ViewRoundCountIndicatorWithExtraBinding;
import app.databinding.SymptomBindingImpl;
import app.databinding.BodyTemperatureRecordBinding;
import app.databinding.ViewToastBinding;
import app.databinding.BodyTemperatureGuideBinding;

/**
 * The mapper keeps all of its data in static tables and has no instance fields, so every instance
 * answers every lookup identically. Callers reach it through the DataBinderMapper methods it
 * overrides; the private group methods and the nested lookup classes exist only to serve those
 * overrides.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Holds the translation from layout resource id to a key from 1 to 318. Key 0 is never stored
     * because SparseIntArray.get returns 0 for an id that was never put, and both getDataBinder
     * overloads treat 0 as "not a layout this mapper knows". The initial capacity of 318 equals
     * the number of puts below, so the static block fills the array without growing it.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(318);

    static {
        // Keys run upward from 1 with no gaps, one per layout. The key alone decides which
        // dataBinderGroupN method and which case label handle the layout, so renumbering an entry
        // here means moving its case as well.
        layoutIds.put(LayoutIds.activity_absence_notification_setting, 1);
        layoutIds.put(LayoutIds.activity_activity_report_list, 2);  // ActivityActivityReportListBinding
        // Key 3 is served by AdminHomeBinding. Binding class names often do not follow the layout
        // name, so the case body in the group method is the only reliable link between a layout
        // and its class.
        layoutIds.put(LayoutIds.activity_admin, 3);
        // Key 4 resolves to ClassFilterBinding; like every key from 1 to 100, it is handled inside
        // dataBinderGroup0.
        layoutIds.put(LayoutIds.activity_admin_baby, 4);
        // Key 5 builds ActivityTalvaRiaBindingImpl. Its fragment counterpart,
        // fragment_admin_class_list at key 127, builds FragmentTalvaRiaBinding in
        // dataBinderGroup1.
        layoutIds.put(LayoutIds.activity_admin_class_list, 5);
        layoutIds.put(LayoutIds.activity_admin_feature, 6);
        layoutIds.put(LayoutIds.activity_admin_instructor, 7);
        // Worked example of the dispatch: (8 - 1) / 50 = 0, so getDataBinder sends this layout to
        // dataBinderGroup0, where case 8 checks the tag.
        layoutIds.put(LayoutIds.activity_admin_management_detail, 8);
        layoutIds.put(LayoutIds.activity_admin_menu, 9);
        layoutIds.put(LayoutIds.activity_admin_nursery_push, 10);
        layoutIds.put(LayoutIds.activity_admin_teacher, 11);
        layoutIds.put(LayoutIds.activity_admin_work_time, 12);
        layoutIds.put(LayoutIds.activity_album_list, 13);
        layoutIds.put(LayoutIds.activity_album_write, 14);
        layoutIds.put(LayoutIds.activity_attd_man_reader, 15);
        // Keys 16 and 17 are separate layouts with separate tags. The tag check in each case keeps
        // a view inflated from one layout from being bound with the other layout's class.
        layoutIds.put(LayoutIds.activity_attd_man_tag, 16);
        layoutIds.put(LayoutIds.activity_attd_man_tag_child, 17);
        layoutIds.put(LayoutIds.activity_attd_setting, 18);
        layoutIds.put(LayoutIds.activity_attd_setting_partner, 19);
        // Key 20 builds RollbookAttendanceAdjustBinding, while key 107
        // (activity_rollbook_attendance) builds RollbookAttendanceAdjustFormBindingImpl. The
        // Form-named class is not the one used for this form layout, so check the case body before
        // reusing either class.
        layoutIds.put(LayoutIds.activity_attendance_adjust_form, 20);
        layoutIds.put(LayoutIds.activity_attendance_alarm_setting, 21);
        layoutIds.put(LayoutIds.activity_attendance_notification_setting, 22);
        layoutIds.put(LayoutIds.activity_attendance_time_setting, 23);
        layoutIds.put(LayoutIds.activity_base_dagger_qr_scan, 24);  // QrCaptureBindingImpl
        layoutIds.put(LayoutIds.activity_body_temperature_detail_record, 25);
        layoutIds.put(LayoutIds.activity_body_temperature_input, 26);
        // Key 27 builds ActivityBodyTemperatureRecordBindingImpl. The body-temperature view
        // layouts from key 272 onward, and key 316, each build their own differently named class.
        layoutIds.put(LayoutIds.activity_body_temperature_record, 27);
        layoutIds.put(LayoutIds.activity_body_temperature_record_user_guide, 28);
        layoutIds.put(LayoutIds.activity_calendar_list, 29);
        layoutIds.put(LayoutIds.activity_calendar_write, 30);
        // Key 31 (activity_call_connecting) builds FrameContainerBinding, and key 134
        // (fragment_call_connecting) builds ConnectingBindingImpl. A shared stem in the layout
        // names does not mean a shared binding.
        layoutIds.put(LayoutIds.activity_call_connecting, 31);
        layoutIds.put(LayoutIds.activity_call_list_child, 32);
        layoutIds.put(LayoutIds.activity_call_list_teacher, 33);
        layoutIds.put(LayoutIds.activity_calling_poll_list, 34);
        layoutIds.put(LayoutIds.activity_center_unique_key, 35);
        layoutIds.put(LayoutIds.activity_child_graduation, 36);
        layoutIds.put(LayoutIds.activity_consultation_setting, 37);  // ConsultationSettingBindingImpl
        layoutIds.put(LayoutIds.activity_crop_image_for_knbook, 38);
        layoutIds.put(LayoutIds.activity_data_call_user_guide, 39);
        layoutIds.put(LayoutIds.activity_default, 40);
        // Key 41 builds DeleteAccountBindingImpl from app.databinding. Key 157 builds
        // DeleteAccountBinding, which is imported from the separate databinding package, so the
        // two classes share a base name but come from different packages.
        layoutIds.put(LayoutIds.activity_delete_account, 41);
        layoutIds.put(LayoutIds.activity_delivered_list, 42);
        layoutIds.put(LayoutIds.activity_dialog, 43);  // CommentDelayBindingImpl
        layoutIds.put(LayoutIds.activity_document_to_images, 44);
        layoutIds.put(LayoutIds.activity_editable_preview, 45);
        layoutIds.put(LayoutIds.activity_entry, 46);
        layoutIds.put(LayoutIds.activity_experience_video, 47);
        layoutIds.put(LayoutIds.activity_extra_service_item, 48);
        layoutIds.put(LayoutIds.activity_fast_gallery, 49);
        // Key 50 is the last key whose division gives 0: (50 - 1) / 50 = 0. Subtracting 1 before
        // dividing is what keeps 50 in the first block.
        layoutIds.put(LayoutIds.activity_folder_select, 50);
		// Key 51 is the first key whose division gives 1: (51 - 1) / 50 = 1. getDataBinder still
		// routes quotient 1 to dataBinderGroup0, so keys 51 to 100 stay in that method.
		layoutIds.put(LayoutIds.activity_folder_setting, 51);
        layoutIds.put(LayoutIds.activity_fragment_layout, 52);
        layoutIds.put(LayoutIds.activity_homepage_setting, 53);
        layoutIds.put(LayoutIds.activity_image_file_expl, 54);
        layoutIds.put(LayoutIds.activity_injection_list, 55);
        layoutIds.put(LayoutIds.activity_injection_write, 56);
        layoutIds.put(LayoutIds.activity_join, 57);
        layoutIds.put(LayoutIds.activity_join_abroad_admin, 58);
        layoutIds.put(LayoutIds.activity_join_admin, 59);
        layoutIds.put(LayoutIds.activity_join_admin_detail, 60);
        layoutIds.put(LayoutIds.activity_join_admin_find, 61);
        layoutIds.put(LayoutIds.activity_join_register_class_new, 62);
        layoutIds.put(LayoutIds.activity_kid_connection_management, 63);
        // Key 64 sits between the kid connection and login entries. Keys need not follow the order
        // of the names; they only have to be unique and match a case label.
        layoutIds.put(LayoutIds.activity_talsaro_children, 64);
        layoutIds.put(LayoutIds.activity_login, 65);  // LoginBindingImpl
        layoutIds.put(LayoutIds.activity_meal_list, 66);
        layoutIds.put(LayoutIds.activity_meal_read, 67);
        layoutIds.put(LayoutIds.activity_meal_write, 68);
        layoutIds.put(LayoutIds.activity_memo_list, 69);
        layoutIds.put(LayoutIds.activity_memo_write, 70);
        layoutIds.put(LayoutIds.activity_misc_sub, 71);
        layoutIds.put(LayoutIds.activity_moving_classes, 72);
        layoutIds.put(LayoutIds.activity_my_map, 73);
        layoutIds.put(LayoutIds.activity_my_password, 74);
        layoutIds.put(LayoutIds.activity_myinfo_setting, 75);
        // Key 76 (activity_notice_list) builds ActivityNoticeListBinding. The distinct
        // item_notice_list layout at key 221 builds ItemNoticeListBindingImpl, and neither case
        // accepts the other's tag.
        layoutIds.put(LayoutIds.activity_notice_list, 76);
        layoutIds.put(LayoutIds.activity_notice_write, 77);
        layoutIds.put(LayoutIds.activity_notify_absence_to_parents, 78);
        layoutIds.put(LayoutIds.activity_notify_absent_operating_days, 79);
        layoutIds.put(LayoutIds.activity_onboarding, 80);
        layoutIds.put(LayoutIds.activity_open_board_list, 81);
        layoutIds.put(LayoutIds.activity_open_board_write, 82);
        layoutIds.put(LayoutIds.activity_participation, 83);
        layoutIds.put(LayoutIds.activity_partner, 84);
        layoutIds.put(LayoutIds.activity_photo_chooser, 85);
        layoutIds.put(LayoutIds.activity_photo_detail, 86);  // PhotoDetailBindingImpl
        layoutIds.put(LayoutIds.activity_photo_original, 87);
        // Keys 88 to 96 belong to the photopurchase layouts. Most of their cases name the binding
        // class with its full app.databinding path instead of an import.
        layoutIds.put(LayoutIds.activity_photopurchasebuydetail, 88);
        layoutIds.put(LayoutIds.activity_photopurchasebuyselectchild, 89);
        layoutIds.put(LayoutIds.activity_photopurchasebuyselectmonth, 90);
        // Case 91 in dataBinderGroup0 constructs app.databinding.PhotoPurchasePreviewBinding when
        // the view carries this layout's tag.
        layoutIds.put(LayoutIds.activity_photopurchasebuyselectpreview, 91);  // ActivityPhotopurchasebuyselectpreviewBinding
        layoutIds.put(LayoutIds.activity_photopurchasedetail, 92);
        layoutIds.put(LayoutIds.activity_photopurchasehistoy, 93);  // ActivityPhotopurchasehistoyBinding
        layoutIds.put(LayoutIds.activity_photopurchasemain, 94);  // ActivityPhotopurchasemainBinding
        layoutIds.put(LayoutIds.activity_photopurchasencut, 95);
        layoutIds.put(LayoutIds.activity_photopurchasesendlink, 96);
        layoutIds.put(LayoutIds.activity_picture_share, 97);
        layoutIds.put(LayoutIds.activity_pin_notice_setting, 98);
        layoutIds.put(LayoutIds.activity_popup_teachersday, 99);
        // Key 100 is the last key handled by dataBinderGroup0: (100 - 1) / 50 = 1.
        layoutIds.put(LayoutIds.activity_profile, 100);
        // Key 101 starts dataBinderGroup1: (101 - 1) / 50 = 2.
        layoutIds.put(LayoutIds.activity_qr_attd_setting, 101);  // QrAttdSettingBindingImpl
        layoutIds.put(LayoutIds.activity_qr_scan, 102);
        layoutIds.put(LayoutIds.activity_read_view_pager, 103);
        layoutIds.put(LayoutIds.activity_recent_history_list, 104);  // RecentHistoryBindingImpl
        layoutIds.put(LayoutIds.activity_register_child, 105);
        layoutIds.put(LayoutIds.activity_rollbook_add_member, 106);
        layoutIds.put(LayoutIds.activity_rollbook_attendance, 107);
        layoutIds.put(LayoutIds.activity_rollbook_attendance_detail, 108);
        layoutIds.put(LayoutIds.activity_scheduled_comment_detail, 109);
        layoutIds.put(LayoutIds.activity_search_notice, 110);
        layoutIds.put(LayoutIds.activity_select_child_by_invitation, 111);
        layoutIds.put(LayoutIds.activity_select_roll, 112);  // InviteRoleBindingImpl
        layoutIds.put(LayoutIds.activity_select_weather, 113);
        layoutIds.put(LayoutIds.activity_sending_notification, 114);
        // Key 115 is the only key reached by two tags. LayoutLookup maps both the layout and the
        // layout-sw600dp variants of activity_simple_attd_setting to this one resource id. Case
        // 115 then picks SimpleAttdSettingBindingImpl or FragmentAttdSettingBinding according to
        // which tag the root view carries.
        layoutIds.put(LayoutIds.activity_simple_attd_setting, 115);  //FragmentAttdSettingBinding
        layoutIds.put(LayoutIds.activity_something_write, 116);  // CommentAttachBinding
        layoutIds.put(LayoutIds.activity_teacher_cheers, 117);
        layoutIds.put(LayoutIds.activity_urgent_notice, 118);
        // Keys 118, 119 and 120 are the urgent_notice, urgent_notice_read and urgent_notice_write
        // layouts, and each builds a different class. layout_urgent_notice_list is key 264 in
        // dataBinderGroup4.
        layoutIds.put(LayoutIds.activity_urgent_notice_read, 119);
        layoutIds.put(LayoutIds.activity_urgent_notice_write, 120);
        layoutIds.put(LayoutIds.activity_webview_bridge, 121);
        layoutIds.put(LayoutIds.banner_golden_goose, 122);
        layoutIds.put(LayoutIds.dialog_custom_progress, 123);
        layoutIds.put(LayoutIds.dialog_expandable_list, 124);
        layoutIds.put(LayoutIds.dialog_simple_attd_rollbook_add_child, 125);  // DialogSimpleAttdRollbookAddChildBinding
        layoutIds.put(LayoutIds.dialog_teacher_select_child, 126);
        layoutIds.put(LayoutIds.fragment_admin_class_list, 127);
        layoutIds.put(LayoutIds.fragment_alarm_center_new, 128);
        layoutIds.put(LayoutIds.fragment_alarm_center_new_main, 129);
        layoutIds.put(LayoutIds.fragment_album_read, 130);
        layoutIds.put(LayoutIds.fragment_app_alarm_setting, 131);
        layoutIds.put(LayoutIds.fragment_app_lab, 132);  //RootOnlyBindingImpl
        layoutIds.put(LayoutIds.fragment_app_push_problem, 133);
        layoutIds.put(LayoutIds.fragment_call_connecting, 134);  // ConnectingBindingImpl
        layoutIds.put(LayoutIds.fragment_call_receive, 135);
        layoutIds.put(LayoutIds.fragment_delete_account_guide, 136);
        layoutIds.put(LayoutIds.fragment_education_topic_read, 137);
        layoutIds.put(LayoutIds.fragment_extra_service, 138);
        layoutIds.put(LayoutIds.fragment_extra_service_detail, 139);
        layoutIds.put(LayoutIds.fragment_fever_standards, 140);
        layoutIds.put(LayoutIds.fragment_image_video_setting, 141);
        layoutIds.put(LayoutIds.fragment_join_condition_agree, 142);  //JoinConditionAgreeBinding
        layoutIds.put(LayoutIds.fragment_join_id_pwd, 143);
        layoutIds.put(LayoutIds.fragment_join_register_class_new, 144);
        layoutIds.put(LayoutIds.fragment_join_user_info, 145);
        // Key 146 (fragment_login) builds LoginBinding, while key 65 (activity_login) builds
        // LoginBindingImpl.
        layoutIds.put(LayoutIds.fragment_login, 146);
        layoutIds.put(LayoutIds.fragment_main_data_call, 147);  // HomeFragmentBinding
        layoutIds.put(LayoutIds.fragment_medication_read, 148);
        layoutIds.put(LayoutIds.fragment_misc_sub_list, 149);
        // Key 150 closes dataBinderGroup1: (150 - 1) / 50 = 2.
        layoutIds.put(LayoutIds.fragment_myinfo_default, 150);
        // Key 151 opens dataBinderGroup2: (151 - 1) / 50 = 3.
        layoutIds.put(LayoutIds.fragment_myinfo_reset_password, 151);
        layoutIds.put(LayoutIds.fragment_news, 152);
        layoutIds.put(LayoutIds.fragment_non_participation_list, 153);  // FragmentParticipationBindingImpl
        layoutIds.put(LayoutIds.fragment_notice_read, 154);
        layoutIds.put(LayoutIds.fragment_open_board_read, 155);
        layoutIds.put(LayoutIds.fragment_participation_list, 156);  // ParticipationBindingImpl
        // Key 157 builds DeleteAccountBinding from the databinding package rather than from
        // app.databinding.
        layoutIds.put(LayoutIds.fragment_reason_for_delete_account, 157);
        layoutIds.put(LayoutIds.fragment_report_read, 158);
        layoutIds.put(LayoutIds.fragment_return_home_read, 159);
        layoutIds.put(LayoutIds.fragment_simple_attd_child_detail, 160);
        layoutIds.put(LayoutIds.fragment_simple_attd_class_detail, 161);
        layoutIds.put(LayoutIds.fragment_simple_attd_class_list, 162);
        layoutIds.put(LayoutIds.fragment_simple_attd_notification_setting, 163);
        layoutIds.put(LayoutIds.fragment_simple_attd_parent, 164);
        layoutIds.put(LayoutIds.fragment_simple_attd_rollbook_manage, 165);
        layoutIds.put(LayoutIds.fragment_simple_attd_settings, 166);
        layoutIds.put(LayoutIds.fragment_simple_attd_statistics, 167);
        // Key 168 builds LayoutTeacherCheersBinding from the databinding package. Key 117,
        // activity_teacher_cheers, builds ActivityTeacherCheersBindingImpl.
        layoutIds.put(LayoutIds.fragment_teacher_cheers, 168);
        layoutIds.put(LayoutIds.fragment_translate_setting, 169);
        layoutIds.put(LayoutIds.fragment_verification_code, 170);
        layoutIds.put(LayoutIds.img_with_one_text, 171);
        layoutIds.put(LayoutIds.item_album_list, 172);
        // Key 173 builds ShimmerAlbumItemBinding, also imported from the databinding package. Keys
        // 222 and 226 are the other preload shimmer layouts and use app.databinding classes.
        layoutIds.put(LayoutIds.item_album_preload_shimmer, 173);
        layoutIds.put(LayoutIds.item_as_activity_report_list, 174);  // ItemAsActivityReportListBinding
        layoutIds.put(LayoutIds.item_board_album_header, 175);
        layoutIds.put(LayoutIds.item_board_attached_file, 176);
        layoutIds.put(LayoutIds.item_board_attached_files, 177);
        layoutIds.put(LayoutIds.item_board_attached_material, 178);
        layoutIds.put(LayoutIds.item_board_attached_materials, 179);
        layoutIds.put(LayoutIds.item_board_attached_photo, 180);
        layoutIds.put(LayoutIds.item_board_attached_photos, 181);
        layoutIds.put(LayoutIds.item_board_attached_video, 182);
        layoutIds.put(LayoutIds.item_board_education_topic_body, 183);
        layoutIds.put(LayoutIds.item_board_education_topic_header, 184);
        layoutIds.put(LayoutIds.item_board_medication_child_info, 185);
        layoutIds.put(LayoutIds.item_board_medication_medicine, 186);
        layoutIds.put(LayoutIds.item_board_medication_report, 187);
        layoutIds.put(LayoutIds.item_board_medication_sign, 188);
        layoutIds.put(LayoutIds.item_board_medication_symptom, 189);
        layoutIds.put(LayoutIds.item_board_notice_body, 190);
        layoutIds.put(LayoutIds.item_board_notice_header, 191);
        layoutIds.put(LayoutIds.item_board_openboard_body, 192);
        layoutIds.put(LayoutIds.item_board_openboard_header, 193);
        layoutIds.put(LayoutIds.item_board_report_body, 194);
        layoutIds.put(LayoutIds.item_board_report_header, 195);
        layoutIds.put(LayoutIds.item_board_report_stat, 196);
        layoutIds.put(LayoutIds.item_board_report_stat_each, 197);
        layoutIds.put(LayoutIds.item_child_participate, 198);
        layoutIds.put(LayoutIds.item_choose_datacall_classlist, 199);
        // Key 200 closes dataBinderGroup2: (200 - 1) / 50 = 3. The "2" in item_choose_dialog_list2
        // is part of the layout name, so its tag is "layout/item_choose_dialog_list2_0".
        layoutIds.put(LayoutIds.item_choose_dialog_list2, 200);
        // Key 201 opens dataBinderGroup3: (201 - 1) / 50 = 4.
        layoutIds.put(LayoutIds.item_class, 201);
        layoutIds.put(LayoutIds.item_comment, 202);
        layoutIds.put(LayoutIds.item_comment_attached_document, 203);
        layoutIds.put(LayoutIds.item_comment_attached_photo, 204);  // ItemPhotoThumbBindingImpl
        layoutIds.put(LayoutIds.item_comment_attached_photos, 205);
        layoutIds.put(LayoutIds.item_comment_attached_video, 206);
        layoutIds.put(LayoutIds.item_comment_header, 207);
        layoutIds.put(LayoutIds.item_datacall_consult_teacher_select, 208);
        layoutIds.put(LayoutIds.item_datacall_parent_select, 209);
        layoutIds.put(LayoutIds.item_expandablelist_class, 210);
        layoutIds.put(LayoutIds.item_expandablelist_header, 211);
        layoutIds.put(LayoutIds.item_expandablelist_kid, 212);
        layoutIds.put(LayoutIds.item_filter_class_only_vote, 213);
        layoutIds.put(LayoutIds.item_folder, 214);
        layoutIds.put(LayoutIds.item_folder_list_empty, 215); //EmptyFolderListBindingImpl
        layoutIds.put(LayoutIds.item_folder_select, 216);
        layoutIds.put(LayoutIds.item_folder_setting, 217);
        layoutIds.put(LayoutIds.item_gallery_image, 218);
        layoutIds.put(LayoutIds.item_main_recent_call, 219);
        layoutIds.put(LayoutIds.item_meal_daily, 220);
        layoutIds.put(LayoutIds.item_notice_list, 221);
        layoutIds.put(LayoutIds.item_notice_preload_shimmer, 222);
        layoutIds.put(LayoutIds.item_notify_absence_to_parents_empty_list, 223);
        layoutIds.put(LayoutIds.item_notify_absence_to_parents_kid_connection_list, 224);
        layoutIds.put(LayoutIds.item_open_board_list, 225);
        layoutIds.put(LayoutIds.item_open_board_preload_shimmer, 226);
        layoutIds.put(LayoutIds.item_photopurchasehistory_empty_purchase, 227);
        layoutIds.put(LayoutIds.item_photopurchasehistory_item_expired, 228);
        layoutIds.put(LayoutIds.item_photopurchasehistory_item_purchase, 229);
        layoutIds.put(LayoutIds.item_picture_share, 230);
        layoutIds.put(LayoutIds.item_pin_notice, 231);
        layoutIds.put(LayoutIds.item_recent_search, 232);
        layoutIds.put(LayoutIds.item_report_list_banner, 233);
        layoutIds.put(LayoutIds.item_search_result, 234);
        layoutIds.put(LayoutIds.item_section_button, 235);
        layoutIds.put(LayoutIds.item_simple_attd_child_row, 236);
        layoutIds.put(LayoutIds.item_simple_attd_statistics_row, 237);
        // Case 238 constructs SimpleAttdTabBindingImpl for this layout's tag.
        layoutIds.put(LayoutIds.item_simple_attd_tab, 238); //ItemSimpleAttdTabBinding
        layoutIds.put(LayoutIds.item_upload_fail_list, 239);
        layoutIds.put(LayoutIds.item_viewpage_layout, 240); //KidsConnectionGuideBindingImpl
        layoutIds.put(LayoutIds.layout_access_permission_content, 241);
        layoutIds.put(LayoutIds.layout_access_permission_popup, 242);
        layoutIds.put(LayoutIds.layout_attd_man_qr_tag_bottom_sheet_body, 243);
        layoutIds.put(LayoutIds.layout_attendance_option_bottomsheet, 244);
        layoutIds.put(LayoutIds.layout_bottom_buttons, 245);
        layoutIds.put(LayoutIds.layout_condition_terms_agree, 246);
        layoutIds.put(LayoutIds.layout_custom_tab_container, 247);
        layoutIds.put(LayoutIds.layout_homepage, 248);
        layoutIds.put(LayoutIds.layout_homepage_option_blur, 249);
        // Key 250 closes dataBinderGroup3: (250 - 1) / 50 = 4.
        layoutIds.put(LayoutIds.layout_homepage_option_push, 250);
        // Key 251 opens dataBinderGroup4: (251 - 1) / 50 = 5. It builds ViewPagerLayoutBinding,
        // while the guide-named KidsConnectionGuideBindingImpl belongs to key 240.
        layoutIds.put(LayoutIds.layout_kids_connection_guide, 251);
        layoutIds.put(LayoutIds.layout_list_data_filter, 252);
        layoutIds.put(LayoutIds.layout_meal_option_bottomsheet, 253);
        layoutIds.put(LayoutIds.layout_medication_child_info, 254);
        layoutIds.put(LayoutIds.layout_medication_content, 255);
        layoutIds.put(LayoutIds.layout_medication_request_sign, 256);
        layoutIds.put(LayoutIds.layout_native_ad, 257);
        layoutIds.put(LayoutIds.layout_qr_attd_bottom_sheet, 258);
        layoutIds.put(LayoutIds.layout_splash_message, 259);
        layoutIds.put(LayoutIds.layout_toast, 260);
        layoutIds.put(LayoutIds.layout_translate_view, 261);
        layoutIds.put(LayoutIds.layout_upload_fail_list, 262);
        layoutIds.put(LayoutIds.layout_upload_failed_floating_poup, 263);
        layoutIds.put(LayoutIds.layout_urgent_notice_list, 264);
        layoutIds.put(LayoutIds.pager_loading_after_post, 265);
        layoutIds.put(LayoutIds.pager_loading_prev_post, 266);
        layoutIds.put(LayoutIds.picture_share_dialog_custom_title, 267);
        layoutIds.put(LayoutIds.popup_default_dialog, 268);
        layoutIds.put(LayoutIds.view_admin_add_class, 269);
        layoutIds.put(LayoutIds.view_beta_icon, 270);
        layoutIds.put(LayoutIds.view_bluetooth_status, 271);
        // Case 272 constructs BodyTemperatureRecordItemBindingImpl for this layout's tag.
        layoutIds.put(LayoutIds.view_body_temperature_detail_record, 272);  // ViewBodyTemperatureDetailRecordBinding
        layoutIds.put(LayoutIds.view_body_temperature_input, 273);
        layoutIds.put(LayoutIds.view_body_temperature_input_detail, 274);
        layoutIds.put(LayoutIds.view_body_temperature_record_user_guide_step1, 275);
        // Case 276 constructs TutorialPagerBinding for this layout's tag.
        layoutIds.put(LayoutIds.view_body_temperature_record_user_guide_step2, 276); // ViewBodyTemperatureRecordUserGuideStep2Binding
        layoutIds.put(LayoutIds.view_body_temperature_record_user_guide_step3, 277);
        layoutIds.put(LayoutIds.view_body_temperature_time_edit, 278);
        layoutIds.put(LayoutIds.view_call_connect_try, 279);
        layoutIds.put(LayoutIds.view_call_list_child, 280);
        layoutIds.put(LayoutIds.view_call_list_child_empty, 281);
        layoutIds.put(LayoutIds.view_call_list_child_filter, 282);
        layoutIds.put(LayoutIds.view_call_list_child_header, 283);
        layoutIds.put(LayoutIds.view_call_list_teacher, 284);
        layoutIds.put(LayoutIds.view_call_list_teacher_empty, 285);
        layoutIds.put(LayoutIds.view_call_list_teacher_header, 286);
        layoutIds.put(LayoutIds.view_call_list_teacher_title, 287);
        layoutIds.put(LayoutIds.view_call_new_app_not_install, 288);
        layoutIds.put(LayoutIds.view_center_support_system_child_guide, 289);
        layoutIds.put(LayoutIds.view_children_body_temperature, 290);
        layoutIds.put(LayoutIds.view_comment_write_layout, 291);
        layoutIds.put(LayoutIds.view_connection_release, 292);
        layoutIds.put(LayoutIds.view_data_call_user_guide_default, 293); // CardWithTwoButtonsBindingImpl
        layoutIds.put(LayoutIds.view_data_call_user_guide_permission, 294);
        layoutIds.put(LayoutIds.view_date, 295);
        layoutIds.put(LayoutIds.view_date_picker, 296);
        layoutIds.put(LayoutIds.view_emergency_call, 297);
        layoutIds.put(LayoutIds.view_empty_record, 298);
        layoutIds.put(LayoutIds.view_empty_target, 299);
        // Key 300 closes dataBinderGroup4: (300 - 1) / 50 = 5.
        layoutIds.put(LayoutIds.view_filter_indicator, 300);  // RoundCountIndicatorBindingImpl
        // Key 301 opens dataBinderGroup5: (301 - 1) / 50 = 6, the last quotient getDataBinder has
        // a case for.
        layoutIds.put(LayoutIds.view_group_header, 301);
        layoutIds.put(LayoutIds.view_input_using_bluetooth, 302); // InputBodyTemperatureWithBluetoothBinding
        layoutIds.put(LayoutIds.view_input_without_bluetooth, 303); // BodyTemperatureManualBinding
        layoutIds.put(LayoutIds.view_kid_connection, 304);   // KidConnectionItemBindingImpl
        layoutIds.put(LayoutIds.view_talsaro_child, 305);
        layoutIds.put(LayoutIds.view_talsaro_child_guide, 306);
        layoutIds.put(LayoutIds.view_kinolink_pip, 307);
        layoutIds.put(LayoutIds.view_non_children_body_temperature, 308);
        layoutIds.put(LayoutIds.view_onboarding, 309);
        layoutIds.put(LayoutIds.view_profile, 310);
        layoutIds.put(LayoutIds.view_recent_history_empty, 311);
        layoutIds.put(LayoutIds.view_recent_history_header, 312);
        layoutIds.put(LayoutIds.view_represent_parent, 313);
        layoutIds.put(LayoutIds.view_round_count_indicator_with_extra, 314);
        layoutIds.put(LayoutIds.view_symptom, 315);
        layoutIds.put(LayoutIds.view_target_body_temperature, 316);
        layoutIds.put(LayoutIds.view_toast, 317);
        // Key 318 is the highest: (318 - 1) / 50 = 6. Keys 319 to 350 would also give 6 but have
        // no label in dataBinderGroup5. A key of 351 or more would give 7, which has no case in
        // getDataBinder. Adding layouts past 318 therefore needs new labels, and past 350 also a
        // new group method and dispatch case.
        layoutIds.put(LayoutIds.view_user_guide_bottom_sheet, 318);
    }

    /**
     * Returns the name of a binding variable id by reading BrLookup. SparseArray.get returns null
     * for an id that was never put, so an unknown id yields null rather than an exception. For
     * example, 20 gives "viewModel" and 22 gives "vm".
     */
    @Override
    public String convertBrIdToString(int id) {
        // The cast is needed because BrLookup.names is a raw SparseArray. A null result passes
        // through the cast unchanged.
        return (String)BrLookup.names.get(id);
    }

    /**
     * Lists the other mappers that the data binding runtime should consult besides this one. Here
     * there is only the base-adapters mapper shipped with androidx data binding.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 matches the single mapper added on the next line.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // A fresh base-adapters mapper is created on each call; nothing is kept between calls.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a layout with a single root view. The method converts layoutId to a
     * key through layoutIds, requires the view to carry a tag, then picks a group method from the
     * key in blocks of 50. The group compares the tag with the expected string and constructs the
     * binding, or throws IllegalArgumentException. A layout missing from layoutIds yields key 0,
     * and the method returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for ids that are not stored, which is why the keys begin at
        // 1 and not 0.
        int viewGroup = layoutIds.get(layoutId);
        // Only known layouts reach the tag check; for any other layout the view is not inspected
        // at all.
        if (viewGroup > 0) {
            // The tag is read once and passed down, so each group compares the same object against
            // its expected strings.
            final Object tag = view.getTag();
            // A null tag on a known layout is rejected with a plain RuntimeException. This is
            // distinct from the IllegalArgumentException the groups throw when a non-null tag does
            // not match.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division buckets the keys into blocks of 50. For example, key 1 gives 0 / 50
            // = 0, key 73 gives 72 / 50 = 1, key 115 gives 114 / 50 = 2 and key 318 gives 317 / 50
            // = 6. Subtracting 1 first keeps 50, 100, 150, 200, 250 and 300 in the lower block.
            switch ((viewGroup - 1) / 50) {
                // layouts 1-100 are handled by one group
                case 0: { return dataBinderGroup0(component, view, viewGroup, tag); }
                // Quotient 1 (keys 51 to 100) goes to the same method as quotient 0, because
                // dataBinderGroup0 carries case labels 1 through 100.
                case 1: { return dataBinderGroup0(component, view, viewGroup, tag); }
                // Quotient 2 covers keys 101 to 150, the labels in dataBinderGroup1. From here on
                // the group number is one less than the quotient.
                case 2: { return dataBinderGroup1(component, view, viewGroup, tag); }
                // Quotient 3 covers keys 151 to 200, the labels in dataBinderGroup2.
                case 3: { return dataBinderGroup2(component, view, viewGroup, tag); }
                // Quotient 4 covers keys 201 to 250, the labels in dataBinderGroup3.
                case 4: { return dataBinderGroup3(component, view, viewGroup, tag); }
                // Quotient 5 covers keys 251 to 300, the labels in dataBinderGroup4.
                case 5: { return dataBinderGroup4(component, view, viewGroup, tag); }
                // Quotient 6 covers keys 301 to 318. Keys 319 to 350 would also land here but
                // would find no label and get null.
                case 6: { return dataBinderGroup5(component, view, viewGroup, tag); }
            }
        }
        // Reached for layouts missing from layoutIds and for any quotient that has no case above.
        return null;
    }

    /**
     * Constructs bindings for keys 1 to 100. Despite its name, localizedLayoutId carries the full
     * key from layoutIds, not an offset within the group, so the case labels are the same numbers
     * used in the static block. Each case accepts exactly one tag string and otherwise throws
     * IllegalArgumentException with the received tag.
     */
    private final ViewDataBinding dataBinderGroup0(DataBindingComponent component, View view,
                                                   int localizedLayoutId, Object tag) {
        // Every case either returns a new binding or throws, so control leaves the switch only for
        // a key outside 1 to 100.
        switch(localizedLayoutId) {
            case  1: {
                // Tags follow the form "layout/<layout name>_0". equals is called on the string
                // literal, so a tag that is not a String simply fails the match instead of
                // throwing ClassCastException.
                if ("layout/activity_absence_notification_setting_0".equals(tag)) {
                    // A new binding is constructed on every call; this mapper caches nothing.
                    return new ActivityAbsenceNotificationSettingBinding(component, view);
                }
                // The message names the layout and echoes the tag it received. For example, a view
                // tagged "layout/activity_admin_0" passed with key 1's layout id would fail here
                // and show that tag.
                throw new IllegalArgumentException("The tag for activity_absence_notification_setting is invalid. Received: " + tag);
            }
            case  2: {
                if ("layout/activity_activity_report_list_0".equals(tag)) {
                    return new ActivityActivityReportListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_activity_report_list is invalid. Received: " + tag);
            }
            // Key 3 is reached when layoutId is the activity_admin resource id. The class built
            // here, AdminHomeBinding, does not share the layout's name.
            case  3: {
                if ("layout/activity_admin_0".equals(tag)) {
                    return new AdminHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_admin is invalid. Received: " + tag);
            }
            // activity_admin_baby builds ClassFilterBinding. Nothing derives the class from the
            // layout name, so this case body is the only place that pairs them.
            case  4: {
                if ("layout/activity_admin_baby_0".equals(tag)) {
                    return new ClassFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_admin_baby is invalid. Received: " + tag);
            }
            // Key 5 constructs the Impl class directly, as many cases do. Callers receive every
            // result as ViewDataBinding, so the concrete class is visible only through a cast.
            case  5: {
                if ("layout/activity_admin_class_list_0".equals(tag)) {
                    return new ActivityTalvaRiaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_admin_class_list is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/activity_admin_feature_0".equals(tag)) {
                    return new MenuOptionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_admin_feature is invalid. Received: " + tag);
            }
            // activity_admin_instructor builds ActivityWithToolbarBinding. A class with this name
            // is not tied to any activity_with_toolbar layout here.
            case  7: {
                if ("layout/activity_admin_instructor_0".equals(tag)) {
                    return new ActivityWithToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_admin_instructor is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/activity_admin_management_detail_0".equals(tag)) {
                    return new ActivityAdminManagementDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_admin_management_detail is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/activity_admin_menu_0".equals(tag)) {
                    return new AdminListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_admin_menu is invalid. Received: " + tag);
            }
            case  10: {
                if ("layout/activity_admin_nursery_push_0".equals(tag)) {
                    return new PushSettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_admin_nursery_push is invalid. Received: " + tag);
            }
            // Key 11 builds IncludedFragmentLayoutBinding, while the activity_fragment_layout
            // layout at key 52 builds InvitationTabsBinding.
            case  11: {
                if ("layout/activity_admin_teacher_0".equals(tag)) {
                    return new IncludedFragmentLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_admin_teacher is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/activity_admin_work_time_0".equals(tag)) {
                    return new ActivityAdminWorkTimeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_admin_work_time is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/activity_album_list_0".equals(tag)) {
                    return new ActivityAlbumListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_album_list is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/activity_album_write_0".equals(tag)) {
                    return new ActivityAlbumWriteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_album_write is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/activity_attd_man_reader_0".equals(tag)) {
                    return new AttdManReaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_attd_man_reader is invalid. Received: " + tag);
            }
            // Key 16 builds AttdManTagBindingImpl. Key 17, the tag_child variant, builds
            // AttdDetailTagChildBinding, and each case checks only its own tag.
            case  16: {
                if ("layout/activity_attd_man_tag_0".equals(tag)) {
                    return new AttdManTagBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_attd_man_tag is invalid. Received: " + tag);
            }
            case  17: {
                if ("layout/activity_attd_man_tag_child_0".equals(tag)) {
                    return new AttdDetailTagChildBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_attd_man_tag_child is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/activity_attd_setting_0".equals(tag)) {
                    return new AttdSettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_attd_setting is invalid. Received: " + tag);
            }
            case  19: {
                if ("layout/activity_attd_setting_partner_0".equals(tag)) {
                    return new ActivityAttdSettingPartnerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_attd_setting_partner is invalid. Received: " + tag);
            }
            // The tag activity_attendance_adjust_form_0 yields RollbookAttendanceAdjustBinding.
            // Compare key 107, which builds the Form-named class for a different layout.
            case  20: {
                if ("layout/activity_attendance_adjust_form_0".equals(tag)) {
                    return new RollbookAttendanceAdjustBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_attendance_adjust_form is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/activity_attendance_alarm_setting_0".equals(tag)) {
                    return new ActivityAttendanceAlarmSettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_attendance_alarm_setting is invalid. Received: " + tag);
            }
            case  22: {
                if ("layout/activity_attendance_notification_setting_0".equals(tag)) {
                    return new AttendanceNotificationSettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_attendance_notification_setting is invalid. Received: " + tag);
            }
            // activity_attendance_time_setting builds ListDescBinding.
            case  23: {
                if ("layout/activity_attendance_time_setting_0".equals(tag)) {
                    return new ListDescBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_attendance_time_setting is invalid. Received: " + tag);
            }
            // The tag carries the full layout name activity_base_dagger_qr_scan. Renaming the
            // layout has to be mirrored here, in layoutIds and in LayoutLookup, or the equals
            // check fails.
            case  24: {
                if ("layout/activity_base_dagger_qr_scan_0".equals(tag)) {
                    return new QrCaptureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_base_dagger_qr_scan is invalid. Received: " + tag);
            }
            case  25: {
                if ("layout/activity_body_temperature_detail_record_0".equals(tag)) {
                    return new BodyTemperatureDetailRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_body_temperature_detail_record is invalid. Received: " + tag);
            }
            // activity_body_temperature_input builds BodyTemperatureInputDialogBinding. The
            // view_body_temperature_input layout at key 273 builds BodyTemperatureInputBindingImpl
            // instead.
            case  26: {
                if ("layout/activity_body_temperature_input_0".equals(tag)) {
                    return new BodyTemperatureInputDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_body_temperature_input is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/activity_body_temperature_record_0".equals(tag)) {
                    return new ActivityBodyTemperatureRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_body_temperature_record is invalid. Received: " + tag);
            }
            // Key 28 builds UserGuideBinding. The step layouts with the same guide stem are keys
            // 275 to 277, and view_user_guide_bottom_sheet is key 318.
            case  28: {
                if ("layout/activity_body_temperature_record_user_guide_0".equals(tag)) {
                    return new UserGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_body_temperature_record_user_guide is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/activity_calendar_list_0".equals(tag)) {
                    return new CalendarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_calendar_list is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/activity_calendar_write_0".equals(tag)) {
                    return new WritePostBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_calendar_write is invalid. Received: " + tag);
            }
            // Worked example: key 31 gives (31 - 1) / 50 = 0, so this case runs inside
            // dataBinderGroup0 through getDataBinder's case 0.
            case  31: {
                if ("layout/activity_call_connecting_0".equals(tag)) {
                    return new FrameContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_call_connecting is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/activity_call_list_child_0".equals(tag)) {
                    return new CallListChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_call_list_child is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/activity_call_list_teacher_0".equals(tag)) {
                    return new CallListTeacherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_call_list_teacher is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/activity_calling_poll_list_0".equals(tag)) {
                    return new ActivityCallingPollListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_calling_poll_list is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/activity_center_unique_key_0".equals(tag)) {
                    return new CenterUniqueKeyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_center_unique_key is invalid. Received: " + tag);
            }
            // activity_child_graduation builds MakeSureListBinding.
            case  36: {
                if ("layout/activity_child_graduation_0".equals(tag)) {
                    return new MakeSureListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_child_graduation is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/activity_consultation_setting_0".equals(tag)) {
                    return new ConsultationSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_consultation_setting is invalid. Received: " + tag);
            }
            // activity_crop_image_for_knbook builds ImageCropBinding. The tag must spell the
            // layout name exactly, including its suffix.
            case  38: {
                if ("layout/activity_crop_image_for_knbook_0".equals(tag)) {
                    return new ImageCropBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_crop_image_for_knbook is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/activity_data_call_user_guide_0".equals(tag)) {
                    return new DataCallUserGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_data_call_user_guide is invalid. Received: " + tag);
            }
            // activity_default builds ToolbarContainerBinding.
            case  40: {
                if ("layout/activity_default_0".equals(tag)) {
                    return new ToolbarContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_default is invalid. Received: " + tag);
            }
            // This DeleteAccountBindingImpl is the app.databinding class. Key 157 builds a
            // DeleteAccountBinding from another package.
            case  41: {
                if ("layout/activity_delete_account_0".equals(tag)) {
                    return new DeleteAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/activity_delivered_list_0".equals(tag)) {
                    return new AlarmListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_delivered_list is invalid. Received: " + tag);
            }
            // activity_dialog builds CommentDelayBindingImpl.
            case  43: {
                if ("layout/activity_dialog_0".equals(tag)) {
                    return new CommentDelayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dialog is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/activity_document_to_images_0".equals(tag)) {
                    return new PhotoViewerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_document_to_images is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/activity_editable_preview_0".equals(tag)) {
                    return new PopupListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_editable_preview is invalid. Received: " + tag);
            }
            // activity_entry builds SplashBinding.
            case  46: {
                if ("layout/activity_entry_0".equals(tag)) {
                    return new SplashBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_entry is invalid. Received: " + tag);
            }
            case  47: {
                if ("layout/activity_experience_video_0".equals(tag)) {
                    return new ActivityExperienceVideoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_experience_video is invalid. Received: " + tag);
            }
            // activity_extra_service_item builds IptvSettingBinding. fragment_extra_service (key
            // 138) builds ExtraServiceSettingBinding, and its detail (key 139) builds
            // FragmentExtraServiceDetailBindingImpl.
            case  48: {
                if ("layout/activity_extra_service_item_0".equals(tag)) {
                    return new IptvSettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_extra_service_item is invalid. Received: " + tag);
            }
            case  49: {
                if ("layout/activity_fast_gallery_0".equals(tag)) {
                    return new PhotoGalleryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fast_gallery is invalid. Received: " + tag);
            }
            // Key 50 is the last label of the first block of 50; it stays in this method together
            // with keys 51 to 100.
            case  50: {
                if ("layout/activity_folder_select_0".equals(tag)) {
                    return new FolderSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_folder_select is invalid. Received: " + tag);
            }
            // This is the first key with quotient 1. getDataBinder's case 1 routes it here as
            // well, which is why this switch continues past 50.
            case  51: {
                if ("layout/activity_folder_setting_0".equals(tag)) {
                    return new FolderSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_folder_setting is invalid. Received: " + tag);
            }
            // activity_fragment_layout builds InvitationTabsBinding.
            case  52: {
                if ("layout/activity_fragment_layout_0".equals(tag)) {
                    return new InvitationTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fragment_layout is invalid. Received: " + tag);
            }
            case  53: {
                if ("layout/activity_homepage_setting_0".equals(tag)) {
                    return new HomePageUsageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_homepage_setting is invalid. Received: " + tag);
            }
            case  54: {
                if ("layout/activity_image_file_expl_0".equals(tag)) {
                    return new ImageFileExplorerActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_image_file_expl is invalid. Received: " + tag);
            }
            case  55: {
                if ("layout/activity_injection_list_0".equals(tag)) {
                    return new ActivityInjectionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_injection_list is invalid. Received: " + tag);
            }
            case  56: {
                if ("layout/activity_injection_write_0".equals(tag)) {
                    return new MedicationRequestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_injection_write is invalid. Received: " + tag);
            }
            // activity_join builds MainContainerBinding.
            case  57: {
                if ("layout/activity_join_0".equals(tag)) {
                    return new MainContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join is invalid. Received: " + tag);
            }
            case  58: {
                if ("layout/activity_join_abroad_admin_0".equals(tag)) {
                    return new ActivityJoinAbroadAdminBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_abroad_admin is invalid. Received: " + tag);
            }
            // activity_join_admin builds ServiceTypeBinding. Keys 60 and 61 are the
            // join_admin_detail and join_admin_find layouts and build CenterInfoBinding and
            // CenterSearchBinding.
            case  59: {
                if ("layout/activity_join_admin_0".equals(tag)) {
                    return new ServiceTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_admin is invalid. Received: " + tag);
            }
            case  60: {
                if ("layout/activity_join_admin_detail_0".equals(tag)) {
                    return new CenterInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_admin_detail is invalid. Received: " + tag);
            }
            case  61: {
                if ("layout/activity_join_admin_find_0".equals(tag)) {
                    return new CenterSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_admin_find is invalid. Received: " + tag);
            }
            // Key 62 builds JoinRegisterClassNewBindingImpl, while
            // fragment_join_register_class_new at key 144 builds JoinRegisterClassBindingImpl,
            // without "New".
            case  62: {
                if ("layout/activity_join_register_class_new_0".equals(tag)) {
                    return new JoinRegisterClassNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_register_class_new is invalid. Received: " + tag);
            }
            // activity_kid_connection_management builds KidConnectionBinding. view_kid_connection
            // at key 304 builds KidConnectionItemBindingImpl.
            case  63: {
                if ("layout/activity_kid_connection_management_0".equals(tag)) {
                    return new KidConnectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_kid_connection_management is invalid. Received: " + tag);
            }
            case  64: {
                if ("layout/activity_talsaro_children_0".equals(tag)) {
                    return new ActivityTalsaroChildrenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_talsaro_children is invalid. Received: " + tag);
            }
            // This case builds LoginBindingImpl, while key 146 builds LoginBinding; both are
            // imported from app.databinding.
            case  65: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // activity_meal_list builds MealListFragmentBinding, while the item_meal_daily layout
            // at key 220 builds MealListBindingImpl.
            case  66: {
                if ("layout/activity_meal_list_0".equals(tag)) {
                    return new MealListFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_meal_list is invalid. Received: " + tag);
            }
            case  67: {
                if ("layout/activity_meal_read_0".equals(tag)) {
                    return new MealReadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_meal_read is invalid. Received: " + tag);
            }
            case  68: {
                if ("layout/activity_meal_write_0".equals(tag)) {
                    return new MealWriteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_meal_write is invalid. Received: " + tag);
            }
            case  69: {
                if ("layout/activity_memo_list_0".equals(tag)) {
                    return new ActivityMemoListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_memo_list is invalid. Received: " + tag);
            }
            // activity_memo_write builds NoticeWriteBinding. activity_notice_write at key 77
            // builds ActivityNoticeWriteBinding.
            case  70: {
                if ("layout/activity_memo_write_0".equals(tag)) {
                    return new NoticeWriteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_memo_write is invalid. Received: " + tag);
            }
            case  71: {
                if ("layout/activity_misc_sub_0".equals(tag)) {
                    return new MiscSubListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_misc_sub is invalid. Received: " + tag);
            }
            case  72: {
                if ("layout/activity_moving_classes_0".equals(tag)) {
                    return new MovingClassesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_moving_classes is invalid. Received: " + tag);
            }
            // activity_my_map builds LocationSearchBinding.
            case  73: {
                if ("layout/activity_my_map_0".equals(tag)) {
                    return new LocationSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_map is invalid. Received: " + tag);
            }
            case  74: {
                if ("layout/activity_my_password_0".equals(tag)) {
                    return new PasswordChangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_password is invalid. Received: " + tag);
            }
            case  75: {
                if ("layout/activity_myinfo_setting_0".equals(tag)) {
                    return new MyInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_myinfo_setting is invalid. Received: " + tag);
            }
            case  76: {
                if ("layout/activity_notice_list_0".equals(tag)) {
                    return new ActivityNoticeListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
            }
            case  77: {
                if ("layout/activity_notice_write_0".equals(tag)) {
                    return new ActivityNoticeWriteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notice_write is invalid. Received: " + tag);
            }
            // Key 78 builds NotifyAbsenceToParentsBinding. The Impl with the same base name is
            // built for a different layout, the empty-list item at key 223.
            case  78: {
                if ("layout/activity_notify_absence_to_parents_0".equals(tag)) {
                    return new NotifyAbsenceToParentsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notify_absence_to_parents is invalid. Received: " + tag);
            }
            case  79: {
                if ("layout/activity_notify_absent_operating_days_0".equals(tag)) {
                    return new NotifyAbsenceOperatingDaysSettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_notify_absent_operating_days is invalid. Received: " + tag);
            }
            // activity_onboarding builds OnboardingBindingImpl. view_onboarding at key 309 builds
            // ParentJobItemBinding.
            case  80: {
                if ("layout/activity_onboarding_0".equals(tag)) {
                    return new OnboardingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
            }
            case  81: {
                if ("layout/activity_open_board_list_0".equals(tag)) {
                    return new ActivityOpenBoardListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_open_board_list is invalid. Received: " + tag);
            }
            case  82: {
                if ("layout/activity_open_board_write_0".equals(tag)) {
                    return new ActivityOpenBoardWriteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_open_board_write is invalid. Received: " + tag);
            }
            case  83: {
                if ("layout/activity_participation_0".equals(tag)) {
                    return new ActivityParticipationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_participation is invalid. Received: " + tag);
            }
            // activity_partner builds IncludedToolbarListBinding.
            case  84: {
                if ("layout/activity_partner_0".equals(tag)) {
                    return new IncludedToolbarListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_partner is invalid. Received: " + tag);
            }
            case  85: {
                if ("layout/activity_photo_chooser_0".equals(tag)) {
                    return new PhotoSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photo_chooser is invalid. Received: " + tag);
            }
            case  86: {
                if ("layout/activity_photo_detail_0".equals(tag)) {
                    return new PhotoDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photo_detail is invalid. Received: " + tag);
            }
            // activity_photo_original builds ZoomableImageBinding.
            case  87: {
                if ("layout/activity_photo_original_0".equals(tag)) {
                    return new ZoomableImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photo_original is invalid. Received: " + tag);
            }
            // Cases 88 and 90 to 96, except 95, name their classes with the full app.databinding
            // path instead of an import. Resolution is the same either way.
            case  88: {
                if ("layout/activity_photopurchasebuydetail_0".equals(tag)) {
                    return new app.databinding.ActivityPhotopurchasebuydetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photopurchasebuydetail is invalid. Received: " + tag);
            }
            // Case 89 is one of the two photopurchase cases, with 95, that build an imported
            // class: PhotoPurchaseBuySelectChildBindingImpl.
            case  89: {
                if ("layout/activity_photopurchasebuyselectchild_0".equals(tag)) {
                    return new PhotoPurchaseBuySelectChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photopurchasebuyselectchild is invalid. Received: " + tag);
            }
            case  90: {
                if ("layout/activity_photopurchasebuyselectmonth_0".equals(tag)) {
                    return new app.databinding.PhotoPurchaseBuySelectMonthBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photopurchasebuyselectmonth is invalid. Received: " + tag);
            }
            case  91: {
                if ("layout/activity_photopurchasebuyselectpreview_0".equals(tag)) {
                    return new app.databinding.PhotoPurchasePreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photopurchasebuyselectpreview is invalid. Received: " + tag);
            }
            case  92: {
                if ("layout/activity_photopurchasedetail_0".equals(tag)) {
                    return new app.databinding.PhotoPurchaseDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photopurchasedetail is invalid. Received: " + tag);
            }
            case  93: {
                if ("layout/activity_photopurchasehistoy_0".equals(tag)) {
                    return new app.databinding.ActivityPhotopurchasehistoyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photopurchasehistoy is invalid. Received: " + tag);
            }
            case  94: {
                if ("layout/activity_photopurchasemain_0".equals(tag)) {
                    return new app.databinding.ActivityPhotopurchasemainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photopurchasemain is invalid. Received: " + tag);
            }
            // activity_photopurchasencut builds IntroPagerBinding.
            case  95: {
                if ("layout/activity_photopurchasencut_0".equals(tag)) {
                    return new IntroPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photopurchasencut is invalid. Received: " + tag);
            }
            case  96: {
                if ("layout/activity_photopurchasesendlink_0".equals(tag)) {
                    return new app.databinding.PhotoPurchaseSendLinkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_photopurchasesendlink is invalid. Received: " + tag);
            }
            // activity_picture_share builds BelvoRaBindingImpl. Its item layout,
            // item_picture_share at key 230, builds BelvoRaMenuItemBinding.
            case  97: {
                if ("layout/activity_picture_share_0".equals(tag)) {
                    return new BelvoRaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_picture_share is invalid. Received: " + tag);
            }
            case  98: {
                if ("layout/activity_pin_notice_setting_0".equals(tag)) {
                    return new PinNoticeSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pin_notice_setting is invalid. Received: " + tag);
            }
            // activity_popup_teachersday builds EventDialogBinding.
            case  99: {
                if ("layout/activity_popup_teachersday_0".equals(tag)) {
                    return new EventDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_popup_teachersday is invalid. Received: " + tag);
            }
            // This is the last label of the method: key 100, with quotient (100 - 1) / 50 = 1.
            case  100: {
                if ("layout/activity_profile_0".equals(tag)) {
                    return new KidProfileEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
            }
        }
        // Only a key outside 1 to 100 gets here, and getDataBinder never sends one. Returning null
        // is the fallback that produces no binding.
        return null;
    }
    /**
     * Follows the same contract as dataBinderGroup0 for keys 101 to 150, reached through quotient
     * 2. Case 115 is the one place in all six groups where a key accepts two different tags.
     */
    private final ViewDataBinding dataBinderGroup1(DataBindingComponent component, View view,
                                                   int localizedLayoutId, Object tag) {
        // Each case returns or throws, so the switch is left only for a key outside 101 to 150.
        switch(localizedLayoutId) {
            // Worked example: (101 - 1) / 50 = 2, the first key routed here.
            case  101: {
                if ("layout/activity_qr_attd_setting_0".equals(tag)) {
                    return new QrAttdSettingBindingImpl(component, view);
                }
                // A view tagged for any other layout, or with a non-String tag, fails the equals
                // check and ends here.
                throw new IllegalArgumentException("The tag for activity_qr_attd_setting is invalid. Received: " + tag);
            }
            case  102: {
                if ("layout/activity_qr_scan_0".equals(tag)) {
                    return new QrScanBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qr_scan is invalid. Received: " + tag);
            }
            case  103: {
                if ("layout/activity_read_view_pager_0".equals(tag)) {
                    return new ReadViewPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_read_view_pager is invalid. Received: " + tag);
            }
            case  104: {
                if ("layout/activity_recent_history_list_0".equals(tag)) {
                    return new RecentHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_recent_history_list is invalid. Received: " + tag);
            }
            // activity_register_child builds ActivityAddChildBinding.
            case  105: {
                if ("layout/activity_register_child_0".equals(tag)) {
                    return new ActivityAddChildBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register_child is invalid. Received: " + tag);
            }
            // activity_rollbook_add_member builds ChildListBinding.
            case  106: {
                if ("layout/activity_rollbook_add_member_0".equals(tag)) {
                    return new ChildListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rollbook_add_member is invalid. Received: " + tag);
            }
            // activity_rollbook_attendance builds RollbookAttendanceAdjustFormBindingImpl, the
            // Form-named class. Key 20, activity_attendance_adjust_form, builds
            // RollbookAttendanceAdjustBinding.
            case  107: {
                if ("layout/activity_rollbook_attendance_0".equals(tag)) {
                    return new RollbookAttendanceAdjustFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rollbook_attendance is invalid. Received: " + tag);
            }
            case  108: {
                if ("layout/activity_rollbook_attendance_detail_0".equals(tag)) {
                    return new RollbookAttendanceDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rollbook_attendance_detail is invalid. Received: " + tag);
            }
            // activity_scheduled_comment_detail builds BoardContentBindingImpl.
            case  109: {
                if ("layout/activity_scheduled_comment_detail_0".equals(tag)) {
                    return new BoardContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_scheduled_comment_detail is invalid. Received: " + tag);
            }
            case  110: {
                if ("layout/activity_search_notice_0".equals(tag)) {
                    return new SearchNoticeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_notice is invalid. Received: " + tag);
            }
            case  111: {
                if ("layout/activity_select_child_by_invitation_0".equals(tag)) {
                    return new InviteCenterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_child_by_invitation is invalid. Received: " + tag);
            }
            // activity_select_roll builds InviteRoleBindingImpl, and key 111 builds
            // InviteCenterBinding. Each tag keeps the layout's own spelling.
            case  112: {
                if ("layout/activity_select_roll_0".equals(tag)) {
                    return new InviteRoleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_roll is invalid. Received: " + tag);
            }
            // activity_select_weather builds ActivityCenterLocationBinding.
            case  113: {
                if ("layout/activity_select_weather_0".equals(tag)) {
                    return new ActivityCenterLocationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_weather is invalid. Received: " + tag);
            }
            // activity_sending_notification builds ChooseAllListBinding.
            case  114: {
                if ("layout/activity_sending_notification_0".equals(tag)) {
                    return new ChooseAllListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sending_notification is invalid. Received: " + tag);
            }
            // Two tags map to one key here. Both "layout-sw600dp/activity_simple_attd_setting_0"
            // and "layout/activity_simple_attd_setting_0" map to the same resource id in
            // LayoutLookup, so only the tag selects the class. The first returns
            // FragmentAttdSettingBinding, the second returns SimpleAttdSettingBindingImpl, and any
            // other tag throws.
            case  115: {
                // The sw600dp string is tested first. The two strings differ, so at most one check
                // can match and their order does not change the result.
                if ("layout-sw600dp/activity_simple_attd_setting_0".equals(tag)) {
                    return new FragmentAttdSettingBinding(component, view);
                }
                // The default-folder variant is reached only after the sw600dp string failed to
                // match.
                if ("layout/activity_simple_attd_setting_0".equals(tag)) {
                    return new SimpleAttdSettingBindingImpl(component, view);
                }
                // Thrown when the tag matches neither variant. The message names the layout once
                // and does not list both accepted forms.
                throw new IllegalArgumentException("The tag for activity_simple_attd_setting is invalid. Received: " + tag);
            }
            // activity_something_write builds CommentAttachBinding.
            case  116: {
                if ("layout/activity_something_write_0".equals(tag)) {
                    return new CommentAttachBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_something_write is invalid. Received: " + tag);
            }
            // activity_teacher_cheers builds ActivityTeacherCheersBindingImpl.
            // fragment_teacher_cheers at key 168 builds a class from the databinding package.
            case  117: {
                if ("layout/activity_teacher_cheers_0".equals(tag)) {
                    return new ActivityTeacherCheersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_teacher_cheers is invalid. Received: " + tag);
            }
            // The urgent_notice layout builds ActivityUrgentNoticeBindingImpl. The read and write
            // layouts at 119 and 120 build UrgentNoticeBinding and UrgentNoticeWriteBindingImpl.
            case  118: {
                if ("layout/activity_urgent_notice_0".equals(tag)) {
                    return new ActivityUrgentNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_urgent_notice is invalid. Received: " + tag);
            }
            case  119: {
                if ("layout/activity_urgent_notice_read_0".equals(tag)) {
                    return new UrgentNoticeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_urgent_notice_read is invalid. Received: " + tag);
            }
            case  120: {
                if ("layout/activity_urgent_notice_write_0".equals(tag)) {
                    return new UrgentNoticeWriteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_urgent_notice_write is invalid. Received: " + tag);
            }
            // activity_webview_bridge builds WebViewBinding. fragment_news at key 152 builds
            // FragmentWebviewBinding.
            case  121: {
                if ("layout/activity_webview_bridge_0".equals(tag)) {
                    return new WebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview_bridge is invalid. Received: " + tag);
            }
            case  122: {
                if ("layout/banner_golden_goose_0".equals(tag)) {
                    return new BannerGoldenGooseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_golden_goose is invalid. Received: " + tag);
            }
            // dialog_custom_progress builds MessageDialogBinding.
            case  123: {
                if ("layout/dialog_custom_progress_0".equals(tag)) {
                    return new MessageDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_custom_progress is invalid. Received: " + tag);
            }
            // dialog_expandable_list builds LayoutNoticeTalkGuideBinding.
            case  124: {
                if ("layout/dialog_expandable_list_0".equals(tag)) {
                    return new LayoutNoticeTalkGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_expandable_list is invalid. Received: " + tag);
            }
            case  125: {
                if ("layout/dialog_simple_attd_rollbook_add_child_0".equals(tag)) {
                    return new DialogSimpleAttdRollbookAddChildBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_simple_attd_rollbook_add_child is invalid. Received: " + tag);
            }
            case  126: {
                if ("layout/dialog_teacher_select_child_0".equals(tag)) {
                    return new DialogTeacherSelectChildBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_teacher_select_child is invalid. Received: " + tag);
            }
            // fragment_admin_class_list builds FragmentTalvaRiaBinding, which pairs by name with
            // key 5's ActivityTalvaRiaBindingImpl.
            case  127: {
                if ("layout/fragment_admin_class_list_0".equals(tag)) {
                    return new FragmentTalvaRiaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_admin_class_list is invalid. Received: " + tag);
            }
            // fragment_alarm_center_new and fragment_alarm_center_new_main (key 129) build
            // AlarmCenterNewBindingImpl and FragmentAlarmCenterNewMainBindingImpl respectively.
            case  128: {
                if ("layout/fragment_alarm_center_new_0".equals(tag)) {
                    return new AlarmCenterNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_alarm_center_new is invalid. Received: " + tag);
            }
            case  129: {
                if ("layout/fragment_alarm_center_new_main_0".equals(tag)) {
                    return new FragmentAlarmCenterNewMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_alarm_center_new_main is invalid. Received: " + tag);
            }
            case  130: {
                if ("layout/fragment_album_read_0".equals(tag)) {
                    return new FragmentAlbumReadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_album_read is invalid. Received: " + tag);
            }
            case  131: {
                if ("layout/fragment_app_alarm_setting_0".equals(tag)) {
                    return new AppAlarmSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_alarm_setting is invalid. Received: " + tag);
            }
            // fragment_app_lab builds RootOnlyBindingImpl.
            case  132: {
                if ("layout/fragment_app_lab_0".equals(tag)) {
                    return new RootOnlyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_lab is invalid. Received: " + tag);
            }
            case  133: {
                if ("layout/fragment_app_push_problem_0".equals(tag)) {
                    return new AppPushProblemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_push_problem is invalid. Received: " + tag);
            }
            // fragment_call_connecting builds ConnectingBindingImpl, and fragment_call_receive
            // (key 135) builds ConnectingDataBindingImpl.
            case  134: {
                if ("layout/fragment_call_connecting_0".equals(tag)) {
                    return new ConnectingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_call_connecting is invalid. Received: " + tag);
            }
            case  135: {
                if ("layout/fragment_call_receive_0".equals(tag)) {
                    return new ConnectingDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_call_receive is invalid. Received: " + tag);
            }
            case  136: {
                if ("layout/fragment_delete_account_guide_0".equals(tag)) {
                    return new FragmentDeleteAccountGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_delete_account_guide is invalid. Received: " + tag);
            }
            case  137: {
                if ("layout/fragment_education_topic_read_0".equals(tag)) {
                    return new FragmentEducationTopicReadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_education_topic_read is invalid. Received: " + tag);
            }
            case  138: {
                if ("layout/fragment_extra_service_0".equals(tag)) {
                    return new ExtraServiceSettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_extra_service is invalid. Received: " + tag);
            }
            case  139: {
                if ("layout/fragment_extra_service_detail_0".equals(tag)) {
                    return new FragmentExtraServiceDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_extra_service_detail is invalid. Received: " + tag);
            }
            // fragment_fever_standards builds TemperatureStandardsBinding.
            case  140: {
                if ("layout/fragment_fever_standards_0".equals(tag)) {
                    return new TemperatureStandardsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fever_standards is invalid. Received: " + tag);
            }
            case  141: {
                if ("layout/fragment_image_video_setting_0".equals(tag)) {
                    return new ImageVideoSettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_image_video_setting is invalid. Received: " + tag);
            }
            // fragment_join_condition_agree builds JoinConditionAgreeBinding.
            // layout_condition_terms_agree at key 246 builds JoinConditionAgreeBindingImpl, so the
            // base class and its Impl serve two different layouts here.
            case  142: {
                if ("layout/fragment_join_condition_agree_0".equals(tag)) {
                    return new JoinConditionAgreeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_join_condition_agree is invalid. Received: " + tag);
            }
            case  143: {
                if ("layout/fragment_join_id_pwd_0".equals(tag)) {
                    return new JoinIdPwdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_join_id_pwd is invalid. Received: " + tag);
            }
            // fragment_join_register_class_new builds JoinRegisterClassBindingImpl. Key 62 is the
            // activity variant with the New-named class.
            case  144: {
                if ("layout/fragment_join_register_class_new_0".equals(tag)) {
                    return new JoinRegisterClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_join_register_class_new is invalid. Received: " + tag);
            }
            // fragment_join_user_info builds JoinUserEmailBinding.
            case  145: {
                if ("layout/fragment_join_user_info_0".equals(tag)) {
                    return new JoinUserEmailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_join_user_info is invalid. Received: " + tag);
            }
            case  146: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new LoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            // fragment_main_data_call builds HomeFragmentBinding.
            case  147: {
                if ("layout/fragment_main_data_call_0".equals(tag)) {
                    return new HomeFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_data_call is invalid. Received: " + tag);
            }
            case  148: {
                if ("layout/fragment_medication_read_0".equals(tag)) {
                    return new MedicationReadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_medication_read is invalid. Received: " + tag);
            }
            case  149: {
                if ("layout/fragment_misc_sub_list_0".equals(tag)) {
                    return new FragmentMiscSubListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_misc_sub_list is invalid. Received: " + tag);
            }
            // This is the last label here: (150 - 1) / 50 = 2.
            case  150: {
                if ("layout/fragment_myinfo_default_0".equals(tag)) {
                    return new MyInfoChangeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_myinfo_default is invalid. Received: " + tag);
            }
        }
        // This is the fallback for keys outside 101 to 150; getDataBinder's quotient 2 never
        // produces one.
        return null;
    }
    /**
     * Handles keys 151 to 200, reached through quotient 3. Three of its classes, for keys 157, 168
     * and 173, are imported from the databinding package rather than from app.databinding; case
     * 194 names its class with a full path.
     */
    private final ViewDataBinding dataBinderGroup2(DataBindingComponent component, View view,
                                                   int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Worked example: (151 - 1) / 50 = 3, the first key routed here.
            case  151: {
                if ("layout/fragment_myinfo_reset_password_0".equals(tag)) {
                    return new FragmentResetPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_myinfo_reset_password is invalid. Received: " + tag);
            }
            // fragment_news builds FragmentWebviewBinding.
            case  152: {
                if ("layout/fragment_news_0".equals(tag)) {
                    return new FragmentWebviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
            }
            // fragment_non_participation_list builds FragmentParticipationBindingImpl, and
            // fragment_participation_list (key 156) builds ParticipationBindingImpl. The two
            // layouts are not interchangeable because each case accepts only its own tag.
            case  153: {
                if ("layout/fragment_non_participation_list_0".equals(tag)) {
                    return new FragmentParticipationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_non_participation_list is invalid. Received: " + tag);
            }
            case  154: {
                if ("layout/fragment_notice_read_0".equals(tag)) {
                    return new FragmentNoticeReadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notice_read is invalid. Received: " + tag);
            }
            case  155: {
                if ("layout/fragment_open_board_read_0".equals(tag)) {
                    return new FragmentOpenBoardReadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_open_board_read is invalid. Received: " + tag);
            }
            case  156: {
                if ("layout/fragment_participation_list_0".equals(tag)) {
                    return new ParticipationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_participation_list is invalid. Received: " + tag);
            }
            // The DeleteAccountBinding here is the class imported from the databinding package,
            // not a sibling of key 41's app.databinding Impl.
            case  157: {
                if ("layout/fragment_reason_for_delete_account_0".equals(tag)) {
                    return new DeleteAccountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reason_for_delete_account is invalid. Received: " + tag);
            }
            case  158: {
                if ("layout/fragment_report_read_0".equals(tag)) {
                    return new FragmentReportReadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report_read is invalid. Received: " + tag);
            }
            case  159: {
                if ("layout/fragment_return_home_read_0".equals(tag)) {
                    return new ReturnHomeReadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_return_home_read is invalid. Received: " + tag);
            }
            // Keys 160 to 167 are the fragment_simple_attd layouts. Some build Impl classes and
            // some build base classes, as each case shows.
            case  160: {
                if ("layout/fragment_simple_attd_child_detail_0".equals(tag)) {
                    return new SimpleAttdChildDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_simple_attd_child_detail is invalid. Received: " + tag);
            }
            case  161: {
                if ("layout/fragment_simple_attd_class_detail_0".equals(tag)) {
                    return new SimpleAttdClassDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_simple_attd_class_detail is invalid. Received: " + tag);
            }
            case  162: {
                if ("layout/fragment_simple_attd_class_list_0".equals(tag)) {
                    return new SimpleAttdClassListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_simple_attd_class_list is invalid. Received: " + tag);
            }
            case  163: {
                if ("layout/fragment_simple_attd_notification_setting_0".equals(tag)) {
                    return new SimpleAttdNotificationSettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_simple_attd_notification_setting is invalid. Received: " + tag);
            }
            case  164: {
                if ("layout/fragment_simple_attd_parent_0".equals(tag)) {
                    return new FragmentSimpleAttdParentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_simple_attd_parent is invalid. Received: " + tag);
            }
            case  165: {
                if ("layout/fragment_simple_attd_rollbook_manage_0".equals(tag)) {
                    return new SimpleAttdRollbookManageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_simple_attd_rollbook_manage is invalid. Received: " + tag);
            }
            // fragment_simple_attd_settings builds SimpleAttdSettingsBindingImpl, with an "s". Key
            // 115 builds SimpleAttdSettingBindingImpl without it.
            case  166: {
                if ("layout/fragment_simple_attd_settings_0".equals(tag)) {
                    return new SimpleAttdSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_simple_attd_settings is invalid. Received: " + tag);
            }
            case  167: {
                if ("layout/fragment_simple_attd_statistics_0".equals(tag)) {
                    return new FragmentSimpleAttdStatisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_simple_attd_statistics is invalid. Received: " + tag);
            }
            // This LayoutTeacherCheersBinding is imported from the databinding package.
            case  168: {
                if ("layout/fragment_teacher_cheers_0".equals(tag)) {
                    return new LayoutTeacherCheersBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_teacher_cheers is invalid. Received: " + tag);
            }
            case  169: {
                if ("layout/fragment_translate_setting_0".equals(tag)) {
                    return new FragmentTranslateSettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_translate_setting is invalid. Received: " + tag);
            }
            case  170: {
                if ("layout/fragment_verification_code_0".equals(tag)) {
                    return new FragmentVerificationCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verification_code is invalid. Received: " + tag);
            }
            // img_with_one_text builds PollItemBinding.
            case  171: {
                if ("layout/img_with_one_text_0".equals(tag)) {
                    return new PollItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for img_with_one_text is invalid. Received: " + tag);
            }
            case  172: {
                if ("layout/item_album_list_0".equals(tag)) {
                    return new ItemAlbumListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_list is invalid. Received: " + tag);
            }
            // This ShimmerAlbumItemBinding is imported from the databinding package.
            case  173: {
                if ("layout/item_album_preload_shimmer_0".equals(tag)) {
                    return new ShimmerAlbumItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_album_preload_shimmer is invalid. Received: " + tag);
            }
            case  174: {
                if ("layout/item_as_activity_report_list_0".equals(tag)) {
                    return new ItemAsActivityReportListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_as_activity_report_list is invalid. Received: " + tag);
            }
            // item_board_album_header builds BoardPostBinding.
            case  175: {
                if ("layout/item_board_album_header_0".equals(tag)) {
                    return new BoardPostBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_album_header is invalid. Received: " + tag);
            }
            // Keys 176 and 177 form a singular and plural pair: item_board_attached_file builds
            // FileAttachmentBinding and item_board_attached_files builds PreviewFilesBinding. The
            // same pairing repeats for materials (178, 179) and photos (180, 181).
            case  176: {
                if ("layout/item_board_attached_file_0".equals(tag)) {
                    return new FileAttachmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_attached_file is invalid. Received: " + tag);
            }
            case  177: {
                if ("layout/item_board_attached_files_0".equals(tag)) {
                    return new PreviewFilesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_attached_files is invalid. Received: " + tag);
            }
            case  178: {
                if ("layout/item_board_attached_material_0".equals(tag)) {
                    return new ItemAttachedMediaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_attached_material is invalid. Received: " + tag);
            }
            case  179: {
                if ("layout/item_board_attached_materials_0".equals(tag)) {
                    return new MaterialPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_attached_materials is invalid. Received: " + tag);
            }
            case  180: {
                if ("layout/item_board_attached_photo_0".equals(tag)) {
                    return new PhotoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_attached_photo is invalid. Received: " + tag);
            }
            case  181: {
                if ("layout/item_board_attached_photos_0".equals(tag)) {
                    return new BoardAttachedPhotosBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_attached_photos is invalid. Received: " + tag);
            }
            // item_board_attached_video builds MediaThumbnailBinding. The comment video layout at
            // key 206 builds ItemVideoThumbBinding.
            case  182: {
                if ("layout/item_board_attached_video_0".equals(tag)) {
                    return new MediaThumbnailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_attached_video is invalid. Received: " + tag);
            }
            case  183: {
                if ("layout/item_board_education_topic_body_0".equals(tag)) {
                    return new ItemEducationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_education_topic_body is invalid. Received: " + tag);
            }
            case  184: {
                if ("layout/item_board_education_topic_header_0".equals(tag)) {
                    return new ItemWriterInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_education_topic_header is invalid. Received: " + tag);
            }
            // item_board_medication_child_info builds MedicationItemBinding.
            // layout_medication_child_info at key 254 builds LayoutMedicationChildInfoBindingImpl.
            case  185: {
                if ("layout/item_board_medication_child_info_0".equals(tag)) {
                    return new MedicationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_medication_child_info is invalid. Received: " + tag);
            }
            case  186: {
                if ("layout/item_board_medication_medicine_0".equals(tag)) {
                    return new ItemMedicineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_medication_medicine is invalid. Received: " + tag);
            }
            case  187: {
                if ("layout/item_board_medication_report_0".equals(tag)) {
                    return new ItemMedicationReportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_medication_report is invalid. Received: " + tag);
            }
            case  188: {
                if ("layout/item_board_medication_sign_0".equals(tag)) {
                    return new ItemMedicationSignBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_medication_sign is invalid. Received: " + tag);
            }
            case  189: {
                if ("layout/item_board_medication_symptom_0".equals(tag)) {
                    return new ItemBoardMedicationSymptomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_medication_symptom is invalid. Received: " + tag);
            }
            case  190: {
                if ("layout/item_board_notice_body_0".equals(tag)) {
                    return new NoticeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_notice_body is invalid. Received: " + tag);
            }
            case  191: {
                if ("layout/item_board_notice_header_0".equals(tag)) {
                    return new ItemNoticeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_notice_header is invalid. Received: " + tag);
            }
            case  192: {
                if ("layout/item_board_openboard_body_0".equals(tag)) {
                    return new BoardItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_openboard_body is invalid. Received: " + tag);
            }
            case  193: {
                if ("layout/item_board_openboard_header_0".equals(tag)) {
                    return new ItemBoardDateWriterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_openboard_header is invalid. Received: " + tag);
            }
            // item_board_report_body names app.databinding.ItemBoardReportBodyBindingImpl with its
            // full path, the only fully qualified class in this method.
            case  194: {
                if ("layout/item_board_report_body_0".equals(tag)) {
                    return new app.databinding.ItemBoardReportBodyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_report_body is invalid. Received: " + tag);
            }
            // item_board_report_header builds ReportItemBinding.
            case  195: {
                if ("layout/item_board_report_header_0".equals(tag)) {
                    return new ReportItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_report_header is invalid. Received: " + tag);
            }
            case  196: {
                if ("layout/item_board_report_stat_0".equals(tag)) {
                    return new ReportStatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_report_stat is invalid. Received: " + tag);
            }
            case  197: {
                if ("layout/item_board_report_stat_each_0".equals(tag)) {
                    return new StatItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_board_report_stat_each is invalid. Received: " + tag);
            }
            // item_child_participate builds NotificationMemberItemBinding.
            case  198: {
                if ("layout/item_child_participate_0".equals(tag)) {
                    return new NotificationMemberItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_child_participate is invalid. Received: " + tag);
            }
            // item_choose_datacall_classlist builds ClassItemBindingImpl, while item_class at key
            // 201 builds ItemClassBindingImpl.
            case  199: {
                if ("layout/item_choose_datacall_classlist_0".equals(tag)) {
                    return new ClassItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_choose_datacall_classlist is invalid. Received: " + tag);
            }
            // This is the last label here: (200 - 1) / 50 = 3. Key 201 moves on to
            // dataBinderGroup3.
            case  200: {
                if ("layout/item_choose_dialog_list2_0".equals(tag)) {
                    return new RoundCountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_choose_dialog_list2 is invalid. Received: " + tag);
            }
        }
        // This is the fallback for keys outside 151 to 200; getDataBinder's quotient 3 never
        // produces one.
        return null;
    }
    /**
     * Handles keys 201 to 250, reached through quotient 4. Cases 227 to 229 name their classes
     * with full app.databinding paths; every other case uses an import.
     */
    private final ViewDataBinding dataBinderGroup3(DataBindingComponent component, View view,
                                                   int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Worked example: (201 - 1) / 50 = 4.
            case  201: {
                if ("layout/item_class_0".equals(tag)) {
                    return new ItemClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
            }
            case  202: {
                if ("layout/item_comment_0".equals(tag)) {
                    return new ItemCommentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
            }
            case  203: {
                if ("layout/item_comment_attached_document_0".equals(tag)) {
                    return new CommentDocumentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_attached_document is invalid. Received: " + tag);
            }
            // Keys 204 and 205 mirror the board pair 180 and 181 for comments:
            // item_comment_attached_photo builds ItemPhotoThumbBindingImpl and
            // item_comment_attached_photos builds CommentAttachedPhotosBindingImpl.
            case  204: {
                if ("layout/item_comment_attached_photo_0".equals(tag)) {
                    return new ItemPhotoThumbBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_attached_photo is invalid. Received: " + tag);
            }
            case  205: {
                if ("layout/item_comment_attached_photos_0".equals(tag)) {
                    return new CommentAttachedPhotosBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_attached_photos is invalid. Received: " + tag);
            }
            case  206: {
                if ("layout/item_comment_attached_video_0".equals(tag)) {
                    return new ItemVideoThumbBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_attached_video is invalid. Received: " + tag);
            }
            // item_comment_header builds CommentCountBinding.
            case  207: {
                if ("layout/item_comment_header_0".equals(tag)) {
                    return new CommentCountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment_header is invalid. Received: " + tag);
            }
            case  208: {
                if ("layout/item_datacall_consult_teacher_select_0".equals(tag)) {
                    return new ItemSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_datacall_consult_teacher_select is invalid. Received: " + tag);
            }
            // item_datacall_parent_select builds TitleRecentCallBinding.
            case  209: {
                if ("layout/item_datacall_parent_select_0".equals(tag)) {
                    return new TitleRecentCallBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_datacall_parent_select is invalid. Received: " + tag);
            }
            // Keys 210 to 212 are the item_expandablelist class, header and kid layouts. They
            // build ExpandableClassItemBindingImpl, ClassListHeaderBinding and
            // ItemDeliveredUserBinding.
            case  210: {
                if ("layout/item_expandablelist_class_0".equals(tag)) {
                    return new ExpandableClassItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_expandablelist_class is invalid. Received: " + tag);
            }
            case  211: {
                if ("layout/item_expandablelist_header_0".equals(tag)) {
                    return new ClassListHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_expandablelist_header is invalid. Received: " + tag);
            }
            case  212: {
                if ("layout/item_expandablelist_kid_0".equals(tag)) {
                    return new ItemDeliveredUserBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_expandablelist_kid is invalid. Received: " + tag);
            }
            case  213: {
                if ("layout/item_filter_class_only_vote_0".equals(tag)) {
                    return new VoteTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filter_class_only_vote is invalid. Received: " + tag);
            }
            // Keys 214 to 217 are the folder item layouts. Only item_folder_select, at 216, builds
            // a non-Impl class.
            case  214: {
                if ("layout/item_folder_0".equals(tag)) {
                    return new FolderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
            }
            case  215: {
                if ("layout/item_folder_list_empty_0".equals(tag)) {
                    return new EmptyFolderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_folder_list_empty is invalid. Received: " + tag);
            }
            case  216: {
                if ("layout/item_folder_select_0".equals(tag)) {
                    return new FolderSelectItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_folder_select is invalid. Received: " + tag);
            }
            case  217: {
                if ("layout/item_folder_setting_0".equals(tag)) {
                    return new FolderSettingItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_folder_setting is invalid. Received: " + tag);
            }
            case  218: {
                if ("layout/item_gallery_image_0".equals(tag)) {
                    return new GalleryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_gallery_image is invalid. Received: " + tag);
            }
            // item_main_recent_call builds ItemCallChildBinding.
            case  219: {
                if ("layout/item_main_recent_call_0".equals(tag)) {
                    return new ItemCallChildBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_main_recent_call is invalid. Received: " + tag);
            }
            // item_meal_daily builds MealListBindingImpl, while activity_meal_list at key 66
            // builds MealListFragmentBinding.
            case  220: {
                if ("layout/item_meal_daily_0".equals(tag)) {
                    return new MealListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_meal_daily is invalid. Received: " + tag);
            }
            case  221: {
                if ("layout/item_notice_list_0".equals(tag)) {
                    return new ItemNoticeListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notice_list is invalid. Received: " + tag);
            }
            // Preload shimmer layouts appear at keys 173, 222 and 226. This one and 226 use
            // app.databinding classes, while 173 uses the databinding package.
            case  222: {
                if ("layout/item_notice_preload_shimmer_0".equals(tag)) {
                    return new ShimmerNoticeItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notice_preload_shimmer is invalid. Received: " + tag);
            }
            // item_notify_absence_to_parents_empty_list builds NotifyAbsenceToParentsBindingImpl,
            // and key 224's kid-connection layout builds NotifyAbsenceBinding.
            case  223: {
                if ("layout/item_notify_absence_to_parents_empty_list_0".equals(tag)) {
                    return new NotifyAbsenceToParentsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notify_absence_to_parents_empty_list is invalid. Received: " + tag);
            }
            case  224: {
                if ("layout/item_notify_absence_to_parents_kid_connection_list_0".equals(tag)) {
                    return new NotifyAbsenceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notify_absence_to_parents_kid_connection_list is invalid. Received: " + tag);
            }
            case  225: {
                if ("layout/item_open_board_list_0".equals(tag)) {
                    return new ItemOpenBoardListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_open_board_list is invalid. Received: " + tag);
            }
            case  226: {
                if ("layout/item_open_board_preload_shimmer_0".equals(tag)) {
                    return new OpenBoardItemShimmerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_open_board_preload_shimmer is invalid. Received: " + tag);
            }
            // Keys 227 to 229, the photopurchasehistory item layouts, spell out app.databinding in
            // full. The empty-purchase layout builds PhotoPurchaseHistoryBinding.
            case  227: {
                if ("layout/item_photopurchasehistory_empty_purchase_0".equals(tag)) {
                    return new app.databinding.PhotoPurchaseHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_photopurchasehistory_empty_purchase is invalid. Received: " + tag);
            }
            case  228: {
                if ("layout/item_photopurchasehistory_item_expired_0".equals(tag)) {
                    return new app.databinding.ItemPhotopurchasehistoryItemExpiredBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_photopurchasehistory_item_expired is invalid. Received: " + tag);
            }
            case  229: {
                if ("layout/item_photopurchasehistory_item_purchase_0".equals(tag)) {
                    return new app.databinding.ItemPhotopurchasehistoryItemPurchaseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_photopurchasehistory_item_purchase is invalid. Received: " + tag);
            }
            case  230: {
                if ("layout/item_picture_share_0".equals(tag)) {
                    return new BelvoRaMenuItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_picture_share is invalid. Received: " + tag);
            }
            // item_pin_notice builds ItemBoardListBinding.
            case  231: {
                if ("layout/item_pin_notice_0".equals(tag)) {
                    return new ItemBoardListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pin_notice is invalid. Received: " + tag);
            }
            case  232: {
                if ("layout/item_recent_search_0".equals(tag)) {
                    return new RecentSearchNoticeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_recent_search is invalid. Received: " + tag);
            }
            // item_report_list_banner builds SuggestBannerBindingImpl.
            case  233: {
                if ("layout/item_report_list_banner_0".equals(tag)) {
                    return new SuggestBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_report_list_banner is invalid. Received: " + tag);
            }
            case  234: {
                if ("layout/item_search_result_0".equals(tag)) {
                    return new ItemSearchResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
            }
            case  235: {
                if ("layout/item_section_button_0".equals(tag)) {
                    return new ItemSectionButtonBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_section_button is invalid. Received: " + tag);
            }
            case  236: {
                if ("layout/item_simple_attd_child_row_0".equals(tag)) {
                    return new ItemSimpleAttdChildRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_simple_attd_child_row is invalid. Received: " + tag);
            }
            // item_simple_attd_statistics_row builds ChildInfoBinding.
            case  237: {
                if ("layout/item_simple_attd_statistics_row_0".equals(tag)) {
                    return new ChildInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_simple_attd_statistics_row is invalid. Received: " + tag);
            }
            case  238: {
                if ("layout/item_simple_attd_tab_0".equals(tag)) {
                    return new SimpleAttdTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_simple_attd_tab is invalid. Received: " + tag);
            }
            case  239: {
                if ("layout/item_upload_fail_list_0".equals(tag)) {
                    return new UploadFailedItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_upload_fail_list is invalid. Received: " + tag);
            }
            // item_viewpage_layout builds KidsConnectionGuideBindingImpl.
            // layout_kids_connection_guide at key 251 builds ViewPagerLayoutBinding.
            case  240: {
                if ("layout/item_viewpage_layout_0".equals(tag)) {
                    return new KidsConnectionGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_viewpage_layout is invalid. Received: " + tag);
            }
            case  241: {
                if ("layout/layout_access_permission_content_0".equals(tag)) {
                    return new PermissionContentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_access_permission_content is invalid. Received: " + tag);
            }
            case  242: {
                if ("layout/layout_access_permission_popup_0".equals(tag)) {
                    return new LayoutAccessPermissionPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_access_permission_popup is invalid. Received: " + tag);
            }
            // layout_attd_man_qr_tag_bottom_sheet_body builds QrScanTagBinding.
            // layout_qr_attd_bottom_sheet at key 258 builds QrAttdBottomSheetBindingImpl.
            case  243: {
                if ("layout/layout_attd_man_qr_tag_bottom_sheet_body_0".equals(tag)) {
                    return new QrScanTagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_attd_man_qr_tag_bottom_sheet_body is invalid. Received: " + tag);
            }
            case  244: {
                if ("layout/layout_attendance_option_bottomsheet_0".equals(tag)) {
                    return new AttendanceOptionBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_attendance_option_bottomsheet is invalid. Received: " + tag);
            }
            // layout_bottom_buttons builds SendLaterButtonsBinding.
            case  245: {
                if ("layout/layout_bottom_buttons_0".equals(tag)) {
                    return new SendLaterButtonsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_buttons is invalid. Received: " + tag);
            }
            // JoinConditionAgreeBindingImpl serves layout_condition_terms_agree. Key 142 builds
            // the base JoinConditionAgreeBinding for fragment_join_condition_agree.
            case  246: {
                if ("layout/layout_condition_terms_agree_0".equals(tag)) {
                    return new JoinConditionAgreeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_condition_terms_agree is invalid. Received: " + tag);
            }
            case  247: {
                if ("layout/layout_custom_tab_container_0".equals(tag)) {
                    return new LayoutCustomTabContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_tab_container is invalid. Received: " + tag);
            }
            // layout_homepage builds HomepageSwitchBinding. Keys 249 and 250 are the two homepage
            // option layouts.
            case  248: {
                if ("layout/layout_homepage_0".equals(tag)) {
                    return new HomepageSwitchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_homepage is invalid. Received: " + tag);
            }
            case  249: {
                if ("layout/layout_homepage_option_blur_0".equals(tag)) {
                    return new OptionBlurBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_homepage_option_blur is invalid. Received: " + tag);
            }
            // This is the last label here: (250 - 1) / 50 = 4.
            case  250: {
                if ("layout/layout_homepage_option_push_0".equals(tag)) {
                    return new HomePageOptionPushBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_homepage_option_push is invalid. Received: " + tag);
            }
        }
        // This is the fallback for keys outside 201 to 250; getDataBinder's quotient 4 never
        // produces one.
        return null;
    }
    /**
     * Handles keys 251 to 300, reached through quotient 5. Cases 271 to 278 and 290 are the
     * bluetooth and body-temperature views, and 280 to 287 are the call list views.
     */
    private final ViewDataBinding dataBinderGroup4(DataBindingComponent component, View view,
                                                   int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Worked example: (251 - 1) / 50 = 5.
            case  251: {
                if ("layout/layout_kids_connection_guide_0".equals(tag)) {
                    return new ViewPagerLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_kids_connection_guide is invalid. Received: " + tag);
            }
            case  252: {
                if ("layout/layout_list_data_filter_0".equals(tag)) {
                    return new FilterBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_list_data_filter is invalid. Received: " + tag);
            }
            // layout_meal_option_bottomsheet builds CheckDialogBinding.
            case  253: {
                if ("layout/layout_meal_option_bottomsheet_0".equals(tag)) {
                    return new CheckDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_meal_option_bottomsheet is invalid. Received: " + tag);
            }
            case  254: {
                if ("layout/layout_medication_child_info_0".equals(tag)) {
                    return new LayoutMedicationChildInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_medication_child_info is invalid. Received: " + tag);
            }
            case  255: {
                if ("layout/layout_medication_content_0".equals(tag)) {
                    return new MedicineInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_medication_content is invalid. Received: " + tag);
            }
            case  256: {
                if ("layout/layout_medication_request_sign_0".equals(tag)) {
                    return new RequestSignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_medication_request_sign is invalid. Received: " + tag);
            }
            case  257: {
                if ("layout/layout_native_ad_0".equals(tag)) {
                    return new NativeAdBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_native_ad is invalid. Received: " + tag);
            }
            case  258: {
                if ("layout/layout_qr_attd_bottom_sheet_0".equals(tag)) {
                    return new QrAttdBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_qr_attd_bottom_sheet is invalid. Received: " + tag);
            }
            // layout_splash_message builds GifMessageBindingImpl and layout_toast (260) builds
            // IconMessageBindingImpl. view_toast at key 317 is a separate layout with its own
            // ViewToastBinding.
            case  259: {
                if ("layout/layout_splash_message_0".equals(tag)) {
                    return new GifMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_splash_message is invalid. Received: " + tag);
            }
            case  260: {
                if ("layout/layout_toast_0".equals(tag)) {
                    return new IconMessageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_toast is invalid. Received: " + tag);
            }
            case  261: {
                if ("layout/layout_translate_view_0".equals(tag)) {
                    return new TranslationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_translate_view is invalid. Received: " + tag);
            }
            // layout_upload_fail_list builds UploadFailedRecyclerBindingImpl,
            // layout_upload_failed_floating_poup (263) builds UploadFailedBinding, and
            // item_upload_fail_list (key 239) builds UploadFailedItemBinding.
            case  262: {
                if ("layout/layout_upload_fail_list_0".equals(tag)) {
                    return new UploadFailedRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_upload_fail_list is invalid. Received: " + tag);
            }
            case  263: {
                // The tag must match the layout name exactly as it is spelled; a corrected
                // spelling in only one of the three tables would break the match.
                if ("layout/layout_upload_failed_floating_poup_0".equals(tag)) {
                    return new UploadFailedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_upload_failed_floating_poup is invalid. Received: " + tag);
            }
            case  264: {
                if ("layout/layout_urgent_notice_list_0".equals(tag)) {
                    return new LayoutUrgentNoticeListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_urgent_notice_list is invalid. Received: " + tag);
            }
            // pager_loading_after_post builds ImageProgressBindingImpl and pager_loading_prev_post
            // (266) builds ProgressImageBinding.
            case  265: {
                if ("layout/pager_loading_after_post_0".equals(tag)) {
                    return new ImageProgressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pager_loading_after_post is invalid. Received: " + tag);
            }
            case  266: {
                if ("layout/pager_loading_prev_post_0".equals(tag)) {
                    return new ProgressImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for pager_loading_prev_post is invalid. Received: " + tag);
            }
            // picture_share_dialog_custom_title builds RoleSelectBinding.
            case  267: {
                if ("layout/picture_share_dialog_custom_title_0".equals(tag)) {
                    return new RoleSelectBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for picture_share_dialog_custom_title is invalid. Received: " + tag);
            }
            case  268: {
                if ("layout/popup_default_dialog_0".equals(tag)) {
                    return new ConfirmDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for popup_default_dialog is invalid. Received: " + tag);
            }
            case  269: {
                if ("layout/view_admin_add_class_0".equals(tag)) {
                    return new ViewAdminAddClassBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_admin_add_class is invalid. Received: " + tag);
            }
            // view_beta_icon builds SingleTitleBinding.
            case  270: {
                if ("layout/view_beta_icon_0".equals(tag)) {
                    return new SingleTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_beta_icon is invalid. Received: " + tag);
            }
            case  271: {
                if ("layout/view_bluetooth_status_0".equals(tag)) {
                    return new ViewBluetoothStatusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_bluetooth_status is invalid. Received: " + tag);
            }
            // view_body_temperature_detail_record builds BodyTemperatureRecordItemBindingImpl. Key
            // 25, the activity with the same stem, builds BodyTemperatureDetailRecordBinding.
            case  272: {
                if ("layout/view_body_temperature_detail_record_0".equals(tag)) {
                    return new BodyTemperatureRecordItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_body_temperature_detail_record is invalid. Received: " + tag);
            }
            case  273: {
                if ("layout/view_body_temperature_input_0".equals(tag)) {
                    return new BodyTemperatureInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_body_temperature_input is invalid. Received: " + tag);
            }
            case  274: {
                if ("layout/view_body_temperature_input_detail_0".equals(tag)) {
                    return new BodyTemperatureInputDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_body_temperature_input_detail is invalid. Received: " + tag);
            }
            // Keys 275 to 277 are the three user-guide step layouts. They build
            // OnboardingPageBinding, TutorialPagerBinding and ThermometerPagerBinding in step
            // order.
            case  275: {
                if ("layout/view_body_temperature_record_user_guide_step1_0".equals(tag)) {
                    return new OnboardingPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_body_temperature_record_user_guide_step1 is invalid. Received: " + tag);
            }
            case  276: {
                if ("layout/view_body_temperature_record_user_guide_step2_0".equals(tag)) {
                    return new TutorialPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_body_temperature_record_user_guide_step2 is invalid. Received: " + tag);
            }
            case  277: {
                if ("layout/view_body_temperature_record_user_guide_step3_0".equals(tag)) {
                    return new ThermometerPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_body_temperature_record_user_guide_step3 is invalid. Received: " + tag);
            }
            case  278: {
                if ("layout/view_body_temperature_time_edit_0".equals(tag)) {
                    return new ViewBodyTemperatureTimeEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_body_temperature_time_edit is invalid. Received: " + tag);
            }
            // view_call_connect_try builds KidPhotoNameBinding.
            case  279: {
                if ("layout/view_call_connect_try_0".equals(tag)) {
                    return new KidPhotoNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_call_connect_try is invalid. Received: " + tag);
            }
            // Keys 280 to 287 are the call list views. The child variants have row, empty, filter
            // and header layouts, and the teacher variants have row, empty, header and title
            // layouts.
            case  280: {
                if ("layout/view_call_list_child_0".equals(tag)) {
                    return new ViewCallListChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_call_list_child is invalid. Received: " + tag);
            }
            case  281: {
                if ("layout/view_call_list_child_empty_0".equals(tag)) {
                    return new ViewCallListChildEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_call_list_child_empty is invalid. Received: " + tag);
            }
            case  282: {
                if ("layout/view_call_list_child_filter_0".equals(tag)) {
                    return new CallListChildFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_call_list_child_filter is invalid. Received: " + tag);
            }
            // view_call_list_child_header builds EmptyLinearLayoutBinding.
            case  283: {
                if ("layout/view_call_list_child_header_0".equals(tag)) {
                    return new EmptyLinearLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_call_list_child_header is invalid. Received: " + tag);
            }
            case  284: {
                if ("layout/view_call_list_teacher_0".equals(tag)) {
                    return new CallListTeacherItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_call_list_teacher is invalid. Received: " + tag);
            }
            case  285: {
                if ("layout/view_call_list_teacher_empty_0".equals(tag)) {
                    return new ViewCallListTeacherEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_call_list_teacher_empty is invalid. Received: " + tag);
            }
            case  286: {
                if ("layout/view_call_list_teacher_header_0".equals(tag)) {
                    return new CallListTeacherHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_call_list_teacher_header is invalid. Received: " + tag);
            }
            case  287: {
                if ("layout/view_call_list_teacher_title_0".equals(tag)) {
                    return new ItemTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_call_list_teacher_title is invalid. Received: " + tag);
            }
            case  288: {
                if ("layout/view_call_new_app_not_install_0".equals(tag)) {
                    return new ViewCallNewAppNotInstallBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_call_new_app_not_install is invalid. Received: " + tag);
            }
            case  289: {
                if ("layout/view_center_support_system_child_guide_0".equals(tag)) {
                    return new SupportGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_center_support_system_child_guide is invalid. Received: " + tag);
            }
            // view_children_body_temperature builds BodyTemperatureRecordBindingBaseImpl, while
            // view_non_children_body_temperature (key 308) builds
            // BodyTemperatureRecordBaseBindingImpl. The names differ only in word order, so take
            // the class from the case, not from the name.
            case  290: {
                if ("layout/view_children_body_temperature_0".equals(tag)) {
                    return new BodyTemperatureRecordBindingBaseImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_children_body_temperature is invalid. Received: " + tag);
            }
            case  291: {
                if ("layout/view_comment_write_layout_0".equals(tag)) {
                    return new ViewCommentWriteLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_comment_write_layout is invalid. Received: " + tag);
            }
            case  292: {
                if ("layout/view_connection_release_0".equals(tag)) {
                    return new ConnectionReleaseItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_connection_release is invalid. Received: " + tag);
            }
            // view_data_call_user_guide_default builds CardWithTwoButtonsBindingImpl, and the
            // permission variant at 294 builds PermissionGuideBinding.
            case  293: {
                if ("layout/view_data_call_user_guide_default_0".equals(tag)) {
                    return new CardWithTwoButtonsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_data_call_user_guide_default is invalid. Received: " + tag);
            }
            case  294: {
                if ("layout/view_data_call_user_guide_permission_0".equals(tag)) {
                    return new PermissionGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_data_call_user_guide_permission is invalid. Received: " + tag);
            }
            case  295: {
                if ("layout/view_date_0".equals(tag)) {
                    return new TodayDateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_date is invalid. Received: " + tag);
            }
            case  296: {
                if ("layout/view_date_picker_0".equals(tag)) {
                    return new DatePickerDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_date_picker is invalid. Received: " + tag);
            }
            // view_emergency_call builds EmergencyReportBindingImpl.
            case  297: {
                if ("layout/view_emergency_call_0".equals(tag)) {
                    return new EmergencyReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_emergency_call is invalid. Received: " + tag);
            }
            case  298: {
                if ("layout/view_empty_record_0".equals(tag)) {
                    return new EmptyRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty_record is invalid. Received: " + tag);
            }
            // view_empty_target builds BodyTemperatureEmptyBinding, and view_empty_record (298)
            // builds EmptyRecordBindingImpl.
            case  299: {
                if ("layout/view_empty_target_0".equals(tag)) {
                    return new BodyTemperatureEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty_target is invalid. Received: " + tag);
            }
            // This is the last label here: (300 - 1) / 50 = 5. It builds
            // RoundCountIndicatorBindingImpl; key 314 builds
            // ViewRoundCountIndicatorWithExtraBinding and key 200 builds RoundCountBinding.
            case  300: {
                if ("layout/view_filter_indicator_0".equals(tag)) {
                    return new RoundCountIndicatorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_filter_indicator is invalid. Received: " + tag);
            }
        }
        // This is the fallback for keys outside 251 to 300; getDataBinder's quotient 5 never
        // produces one.
        return null;
    }
    /**
     * Handles keys 301 to 318, reached through quotient 6, the last block. Its switch has 18
     * labels, so a key from 319 to 350, which would share the quotient, finds no case and gets
     * null.
     */
    private final ViewDataBinding dataBinderGroup5(DataBindingComponent component, View view,
                                                   int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Worked example: (301 - 1) / 50 = 6.
            case  301: {
                if ("layout/view_group_header_0".equals(tag)) {
                    return new ViewGroupHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_group_header is invalid. Received: " + tag);
            }
            // view_input_using_bluetooth builds InputBodyTemperatureWithBluetoothBinding, and
            // view_input_without_bluetooth (303) builds BodyTemperatureManualBinding.
            case  302: {
                if ("layout/view_input_using_bluetooth_0".equals(tag)) {
                    return new InputBodyTemperatureWithBluetoothBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_input_using_bluetooth is invalid. Received: " + tag);
            }
            case  303: {
                if ("layout/view_input_without_bluetooth_0".equals(tag)) {
                    return new BodyTemperatureManualBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_input_without_bluetooth is invalid. Received: " + tag);
            }
            // view_kid_connection builds KidConnectionItemBindingImpl. Compare key 63, which
            // builds KidConnectionBinding.
            case  304: {
                if ("layout/view_kid_connection_0".equals(tag)) {
                    return new KidConnectionItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_kid_connection is invalid. Received: " + tag);
            }
            // view_talsaro_child and view_talsaro_child_guide (306) build ViewTalsaroChildBinding
            // and TalsaroChildrenGuideBinding. The activity with the same stem is key 64.
            case  305: {
                if ("layout/view_talsaro_child_0".equals(tag)) {
                    return new ViewTalsaroChildBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_talsaro_child is invalid. Received: " + tag);
            }
            case  306: {
                if ("layout/view_talsaro_child_guide_0".equals(tag)) {
                    return new TalsaroChildrenGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_talsaro_child_guide is invalid. Received: " + tag);
            }
            case  307: {
                if ("layout/view_kinolink_pip_0".equals(tag)) {
                    return new ViewKinolinkPipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_kinolink_pip is invalid. Received: " + tag);
            }
            case  308: {
                if ("layout/view_non_children_body_temperature_0".equals(tag)) {
                    return new BodyTemperatureRecordBaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_non_children_body_temperature is invalid. Received: " + tag);
            }
            // view_onboarding builds ParentJobItemBinding, while activity_onboarding at key 80
            // builds OnboardingBindingImpl.
            case  309: {
                if ("layout/view_onboarding_0".equals(tag)) {
                    return new ParentJobItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_onboarding is invalid. Received: " + tag);
            }
            case  310: {
                if ("layout/view_profile_0".equals(tag)) {
                    return new ProfileItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_profile is invalid. Received: " + tag);
            }
            case  311: {
                if ("layout/view_recent_history_empty_0".equals(tag)) {
                    return new ViewRecentHistoryEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_recent_history_empty is invalid. Received: " + tag);
            }
            // view_recent_history_header builds RoundedTextBinding.
            case  312: {
                if ("layout/view_recent_history_header_0".equals(tag)) {
                    return new RoundedTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_recent_history_header is invalid. Received: " + tag);
            }
            case  313: {
                if ("layout/view_represent_parent_0".equals(tag)) {
                    return new RepresentParentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_represent_parent is invalid. Received: " + tag);
            }
            case  314: {
                if ("layout/view_round_count_indicator_with_extra_0".equals(tag)) {
                    return new ViewRoundCountIndicatorWithExtraBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_round_count_indicator_with_extra is invalid. Received: " + tag);
            }
            case  315: {
                if ("layout/view_symptom_0".equals(tag)) {
                    return new SymptomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_symptom is invalid. Received: " + tag);
            }
            // view_target_body_temperature builds BodyTemperatureRecordBinding, a different class
            // from key 27's ActivityBodyTemperatureRecordBindingImpl.
            case  316: {
                if ("layout/view_target_body_temperature_0".equals(tag)) {
                    return new BodyTemperatureRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_target_body_temperature is invalid. Received: " + tag);
            }
            case  317: {
                if ("layout/view_toast_0".equals(tag)) {
                    return new ViewToastBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_toast is invalid. Received: " + tag);
            }
            // This is the highest key: (318 - 1) / 50 = 6. view_user_guide_bottom_sheet builds
            // BodyTemperatureGuideBinding.
            case  318: {
                if ("layout/view_user_guide_bottom_sheet_0".equals(tag)) {
                    return new BodyTemperatureGuideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_user_guide_bottom_sheet is invalid. Received: " + tag);
            }
        }
        // Reached for keys 319 to 350 if one were ever assigned, since they share quotient 6 but
        // have no label.
        return null;
    }

    /**
     * Overload for layouts whose root is several views. It returns null for a null or empty array
     * and for a layout missing from layoutIds. For a known layout it requires the first view to
     * carry a tag, throwing RuntimeException otherwise, and then returns null. No binding is built
     * through this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before indexing views[0], which would throw ArrayIndexOutOfBoundsException on an
        // empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same translation as the single-view overload; 0 means the layout is unknown to this
        // mapper.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read; the other views in the array are not checked.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both after a passing tag check and for unknown layouts.
        return null;
    }

    /**
     * Maps a view tag string back to a layout resource id through LayoutLookup. It returns 0 for a
     * null tag or a tag missing from the table. Both the layout and the layout-sw600dp tags of
     * activity_simple_attd_setting return the same id.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get(null) would also find nothing and end in 0, so this check only skips the
        // lookup.
        if (tag == null) {
            return 0;
        }
        // The raw HashMap returns Object, hence the cast; the stored values are the boxed
        // LayoutIds constants.
        Integer tmpVal = (Integer) LayoutLookup.layouts.get(tag);
        // Unboxing null would throw NullPointerException, so a missing tag is turned into 0 first.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Keeps the tag-to-id table in its own nested class. Its static block runs the first time
     * getLayoutId touches layouts, not when the outer class loads.
     */
    private abstract static class LayoutLookup {
        /**
         * The capacity of 319 matches the 319 entries: one for each key from 1 to 318, plus the
         * extra sw600dp tag for key 115. With the default load factor of 0.75 the table is sized
         * to 512 buckets, whose threshold of 384 is above 319, so filling it never resizes.
         */
        final static HashMap layouts = new HashMap(319);

        static {
            // Each key here is a tag string that the group methods test, and each value is the
            // resource id that layoutIds turns into a key. Renaming a layout means changing all
            // three places together.
            layouts.put("layout/activity_absence_notification_setting_0", LayoutIds.activity_absence_notification_setting);
            layouts.put("layout/activity_activity_report_list_0", LayoutIds.activity_activity_report_list);
            layouts.put("layout/activity_admin_0", LayoutIds.activity_admin);
            layouts.put("layout/activity_admin_baby_0", LayoutIds.activity_admin_baby);
            layouts.put("layout/activity_admin_class_list_0", LayoutIds.activity_admin_class_list);
            layouts.put("layout/activity_admin_feature_0", LayoutIds.activity_admin_feature);
            layouts.put("layout/activity_admin_instructor_0", LayoutIds.activity_admin_instructor);
            layouts.put("layout/activity_admin_management_detail_0", LayoutIds.activity_admin_management_detail);
            layouts.put("layout/activity_admin_menu_0", LayoutIds.activity_admin_menu);
            layouts.put("layout/activity_admin_nursery_push_0", LayoutIds.activity_admin_nursery_push);
            layouts.put("layout/activity_admin_teacher_0", LayoutIds.activity_admin_teacher);
            layouts.put("layout/activity_admin_work_time_0", LayoutIds.activity_admin_work_time);
            layouts.put("layout/activity_album_list_0", LayoutIds.activity_album_list);
            layouts.put("layout/activity_album_write_0", LayoutIds.activity_album_write);
            layouts.put("layout/activity_attd_man_reader_0", LayoutIds.activity_attd_man_reader);
            layouts.put("layout/activity_attd_man_tag_0", LayoutIds.activity_attd_man_tag);
            layouts.put("layout/activity_attd_man_tag_child_0", LayoutIds.activity_attd_man_tag_child);
            layouts.put("layout/activity_attd_setting_0", LayoutIds.activity_attd_setting);
            layouts.put("layout/activity_attd_setting_partner_0", LayoutIds.activity_attd_setting_partner);
            layouts.put("layout/activity_attendance_adjust_form_0", LayoutIds.activity_attendance_adjust_form);
            layouts.put("layout/activity_attendance_alarm_setting_0", LayoutIds.activity_attendance_alarm_setting);
            layouts.put("layout/activity_attendance_notification_setting_0", LayoutIds.activity_attendance_notification_setting);
            layouts.put("layout/activity_attendance_time_setting_0", LayoutIds.activity_attendance_time_setting);
            // Round trip for key 24: this tag gives the activity_base_dagger_qr_scan id, and
            // layoutIds turns that id into 24. (24 - 1) / 50 = 0 sends it to dataBinderGroup0,
            // which builds QrCaptureBindingImpl.
            layouts.put("layout/activity_base_dagger_qr_scan_0", LayoutIds.activity_base_dagger_qr_scan);
            layouts.put("layout/activity_body_temperature_detail_record_0", LayoutIds.activity_body_temperature_detail_record);
            layouts.put("layout/activity_body_temperature_input_0", LayoutIds.activity_body_temperature_input);
            layouts.put("layout/activity_body_temperature_record_0", LayoutIds.activity_body_temperature_record);
            layouts.put("layout/activity_body_temperature_record_user_guide_0", LayoutIds.activity_body_temperature_record_user_guide);
            layouts.put("layout/activity_calendar_list_0", LayoutIds.activity_calendar_list);
            layouts.put("layout/activity_calendar_write_0", LayoutIds.activity_calendar_write);
            layouts.put("layout/activity_call_connecting_0", LayoutIds.activity_call_connecting);
            layouts.put("layout/activity_call_list_child_0", LayoutIds.activity_call_list_child);
            layouts.put("layout/activity_call_list_teacher_0", LayoutIds.activity_call_list_teacher);
            layouts.put("layout/activity_calling_poll_list_0", LayoutIds.activity_calling_poll_list);
            layouts.put("layout/activity_center_unique_key_0", LayoutIds.activity_center_unique_key);
            layouts.put("layout/activity_child_graduation_0", LayoutIds.activity_child_graduation);
            layouts.put("layout/activity_consultation_setting_0", LayoutIds.activity_consultation_setting);
            layouts.put("layout/activity_crop_image_for_knbook_0", LayoutIds.activity_crop_image_for_knbook);
            layouts.put("layout/activity_data_call_user_guide_0", LayoutIds.activity_data_call_user_guide);
            layouts.put("layout/activity_default_0", LayoutIds.activity_default);
            layouts.put("layout/activity_delete_account_0", LayoutIds.activity_delete_account);
            layouts.put("layout/activity_delivered_list_0", LayoutIds.activity_delivered_list);
            layouts.put("layout/activity_dialog_0", LayoutIds.activity_dialog);
            layouts.put("layout/activity_document_to_images_0", LayoutIds.activity_document_to_images);
            layouts.put("layout/activity_editable_preview_0", LayoutIds.activity_editable_preview);
            layouts.put("layout/activity_entry_0", LayoutIds.activity_entry);
            layouts.put("layout/activity_experience_video_0", LayoutIds.activity_experience_video);
            // Round trip for key 48: (48 - 1) / 50 = 0 sends this tag's layout to
            // dataBinderGroup0, which builds IptvSettingBinding.
            layouts.put("layout/activity_extra_service_item_0", LayoutIds.activity_extra_service_item);
            layouts.put("layout/activity_fast_gallery_0", LayoutIds.activity_fast_gallery);
            layouts.put("layout/activity_folder_select_0", LayoutIds.activity_folder_select);
            layouts.put("layout/activity_folder_setting_0", LayoutIds.activity_folder_setting);
            layouts.put("layout/activity_fragment_layout_0", LayoutIds.activity_fragment_layout);
            layouts.put("layout/activity_homepage_setting_0", LayoutIds.activity_homepage_setting);
            layouts.put("layout/activity_image_file_expl_0", LayoutIds.activity_image_file_expl);
            layouts.put("layout/activity_injection_list_0", LayoutIds.activity_injection_list);
            layouts.put("layout/activity_injection_write_0", LayoutIds.activity_injection_write);
            layouts.put("layout/activity_join_0", LayoutIds.activity_join);
            layouts.put("layout/activity_join_abroad_admin_0", LayoutIds.activity_join_abroad_admin);
            layouts.put("layout/activity_join_admin_0", LayoutIds.activity_join_admin);
            layouts.put("layout/activity_join_admin_detail_0", LayoutIds.activity_join_admin_detail);
            layouts.put("layout/activity_join_admin_find_0", LayoutIds.activity_join_admin_find);
            layouts.put("layout/activity_join_register_class_new_0", LayoutIds.activity_join_register_class_new);
            layouts.put("layout/activity_kid_connection_management_0", LayoutIds.activity_kid_connection_management);
            layouts.put("layout/activity_talsaro_children_0", LayoutIds.activity_talsaro_children);
            layouts.put("layout/activity_login_0", LayoutIds.activity_login);
            layouts.put("layout/activity_meal_list_0", LayoutIds.activity_meal_list);
            layouts.put("layout/activity_meal_read_0", LayoutIds.activity_meal_read);
            layouts.put("layout/activity_meal_write_0", LayoutIds.activity_meal_write);
            layouts.put("layout/activity_memo_list_0", LayoutIds.activity_memo_list);
            layouts.put("layout/activity_memo_write_0", LayoutIds.activity_memo_write);
            layouts.put("layout/activity_misc_sub_0", LayoutIds.activity_misc_sub);
            layouts.put("layout/activity_moving_classes_0", LayoutIds.activity_moving_classes);
            layouts.put("layout/activity_my_map_0", LayoutIds.activity_my_map);
            layouts.put("layout/activity_my_password_0", LayoutIds.activity_my_password);
            layouts.put("layout/activity_myinfo_setting_0", LayoutIds.activity_myinfo_setting);
            layouts.put("layout/activity_notice_list_0", LayoutIds.activity_notice_list);
            layouts.put("layout/activity_notice_write_0", LayoutIds.activity_notice_write);
            layouts.put("layout/activity_notify_absence_to_parents_0", LayoutIds.activity_notify_absence_to_parents);
            layouts.put("layout/activity_notify_absent_operating_days_0", LayoutIds.activity_notify_absent_operating_days);
            layouts.put("layout/activity_onboarding_0", LayoutIds.activity_onboarding);
            layouts.put("layout/activity_open_board_list_0", LayoutIds.activity_open_board_list);
            layouts.put("layout/activity_open_board_write_0", LayoutIds.activity_open_board_write);
            layouts.put("layout/activity_participation_0", LayoutIds.activity_participation);
            layouts.put("layout/activity_partner_0", LayoutIds.activity_partner);
            layouts.put("layout/activity_photo_chooser_0", LayoutIds.activity_photo_chooser);
            layouts.put("layout/activity_photo_detail_0", LayoutIds.activity_photo_detail);
            layouts.put("layout/activity_photo_original_0", LayoutIds.activity_photo_original);
            layouts.put("layout/activity_photopurchasebuydetail_0", LayoutIds.activity_photopurchasebuydetail);
            layouts.put("layout/activity_photopurchasebuyselectchild_0", LayoutIds.activity_photopurchasebuyselectchild);
            layouts.put("layout/activity_photopurchasebuyselectmonth_0", LayoutIds.activity_photopurchasebuyselectmonth);
            layouts.put("layout/activity_photopurchasebuyselectpreview_0", LayoutIds.activity_photopurchasebuyselectpreview);
            layouts.put("layout/activity_photopurchasedetail_0", LayoutIds.activity_photopurchasedetail);
            layouts.put("layout/activity_photopurchasehistoy_0", LayoutIds.activity_photopurchasehistoy);
            layouts.put("layout/activity_photopurchasemain_0", LayoutIds.activity_photopurchasemain);
            layouts.put("layout/activity_photopurchasencut_0", LayoutIds.activity_photopurchasencut);
            layouts.put("layout/activity_photopurchasesendlink_0", LayoutIds.activity_photopurchasesendlink);
            layouts.put("layout/activity_picture_share_0", LayoutIds.activity_picture_share);
            layouts.put("layout/activity_pin_notice_setting_0", LayoutIds.activity_pin_notice_setting);
            layouts.put("layout/activity_popup_teachersday_0", LayoutIds.activity_popup_teachersday);
            // Tag for key 100, the last layout served by dataBinderGroup0.
            layouts.put("layout/activity_profile_0", LayoutIds.activity_profile);
            // Tag for key 101: (101 - 1) / 50 = 2 moves its layout to dataBinderGroup1.
            layouts.put("layout/activity_qr_attd_setting_0", LayoutIds.activity_qr_attd_setting);
            layouts.put("layout/activity_qr_scan_0", LayoutIds.activity_qr_scan);
            layouts.put("layout/activity_read_view_pager_0", LayoutIds.activity_read_view_pager);
            layouts.put("layout/activity_recent_history_list_0", LayoutIds.activity_recent_history_list);
            layouts.put("layout/activity_register_child_0", LayoutIds.activity_register_child);
            layouts.put("layout/activity_rollbook_add_member_0", LayoutIds.activity_rollbook_add_member);
            layouts.put("layout/activity_rollbook_attendance_0", LayoutIds.activity_rollbook_attendance);
            layouts.put("layout/activity_rollbook_attendance_detail_0", LayoutIds.activity_rollbook_attendance_detail);
            layouts.put("layout/activity_scheduled_comment_detail_0", LayoutIds.activity_scheduled_comment_detail);
            layouts.put("layout/activity_search_notice_0", LayoutIds.activity_search_notice);
            layouts.put("layout/activity_select_child_by_invitation_0", LayoutIds.activity_select_child_by_invitation);
            layouts.put("layout/activity_select_roll_0", LayoutIds.activity_select_roll);
            layouts.put("layout/activity_select_weather_0", LayoutIds.activity_select_weather);
            layouts.put("layout/activity_sending_notification_0", LayoutIds.activity_sending_notification);
            // Two tags share one id here, so getLayoutId returns the same value for both. The
            // view's tag later decides which binding case 115 builds.
            layouts.put("layout-sw600dp/activity_simple_attd_setting_0", LayoutIds.activity_simple_attd_setting);
            layouts.put("layout/activity_simple_attd_setting_0", LayoutIds.activity_simple_attd_setting);
            layouts.put("layout/activity_something_write_0", LayoutIds.activity_something_write);
            layouts.put("layout/activity_teacher_cheers_0", LayoutIds.activity_teacher_cheers);
            layouts.put("layout/activity_urgent_notice_0", LayoutIds.activity_urgent_notice);
            layouts.put("layout/activity_urgent_notice_read_0", LayoutIds.activity_urgent_notice_read);
            layouts.put("layout/activity_urgent_notice_write_0", LayoutIds.activity_urgent_notice_write);
            layouts.put("layout/activity_webview_bridge_0", LayoutIds.activity_webview_bridge);
            layouts.put("layout/banner_golden_goose_0", LayoutIds.banner_golden_goose);
            layouts.put("layout/dialog_custom_progress_0", LayoutIds.dialog_custom_progress);
            layouts.put("layout/dialog_expandable_list_0", LayoutIds.dialog_expandable_list);
            layouts.put("layout/dialog_simple_attd_rollbook_add_child_0", LayoutIds.dialog_simple_attd_rollbook_add_child);
            layouts.put("layout/dialog_teacher_select_child_0", LayoutIds.dialog_teacher_select_child);
            // Round trip for key 127: (127 - 1) / 50 = 2 sends this layout to dataBinderGroup1,
            // which builds FragmentTalvaRiaBinding.
            layouts.put("layout/fragment_admin_class_list_0", LayoutIds.fragment_admin_class_list);
            layouts.put("layout/fragment_alarm_center_new_0", LayoutIds.fragment_alarm_center_new);
            layouts.put("layout/fragment_alarm_center_new_main_0", LayoutIds.fragment_alarm_center_new_main);
            layouts.put("layout/fragment_album_read_0", LayoutIds.fragment_album_read);
            layouts.put("layout/fragment_app_alarm_setting_0", LayoutIds.fragment_app_alarm_setting);
            layouts.put("layout/fragment_app_lab_0", LayoutIds.fragment_app_lab);
            layouts.put("layout/fragment_app_push_problem_0", LayoutIds.fragment_app_push_problem);
            layouts.put("layout/fragment_call_connecting_0", LayoutIds.fragment_call_connecting);
            layouts.put("layout/fragment_call_receive_0", LayoutIds.fragment_call_receive);
            layouts.put("layout/fragment_delete_account_guide_0", LayoutIds.fragment_delete_account_guide);
            layouts.put("layout/fragment_education_topic_read_0", LayoutIds.fragment_education_topic_read);
            layouts.put("layout/fragment_extra_service_0", LayoutIds.fragment_extra_service);
            layouts.put("layout/fragment_extra_service_detail_0", LayoutIds.fragment_extra_service_detail);
            layouts.put("layout/fragment_fever_standards_0", LayoutIds.fragment_fever_standards);
            layouts.put("layout/fragment_image_video_setting_0", LayoutIds.fragment_image_video_setting);
            layouts.put("layout/fragment_join_condition_agree_0", LayoutIds.fragment_join_condition_agree);
            layouts.put("layout/fragment_join_id_pwd_0", LayoutIds.fragment_join_id_pwd);
            layouts.put("layout/fragment_join_register_class_new_0", LayoutIds.fragment_join_register_class_new);
            layouts.put("layout/fragment_join_user_info_0", LayoutIds.fragment_join_user_info);
            layouts.put("layout/fragment_login_0", LayoutIds.fragment_login);
            layouts.put("layout/fragment_main_data_call_0", LayoutIds.fragment_main_data_call);
            layouts.put("layout/fragment_medication_read_0", LayoutIds.fragment_medication_read);
            layouts.put("layout/fragment_misc_sub_list_0", LayoutIds.fragment_misc_sub_list);
            layouts.put("layout/fragment_myinfo_default_0", LayoutIds.fragment_myinfo_default);
            layouts.put("layout/fragment_myinfo_reset_password_0", LayoutIds.fragment_myinfo_reset_password);
            layouts.put("layout/fragment_news_0", LayoutIds.fragment_news);
            layouts.put("layout/fragment_non_participation_list_0", LayoutIds.fragment_non_participation_list);
            layouts.put("layout/fragment_notice_read_0", LayoutIds.fragment_notice_read);
            layouts.put("layout/fragment_open_board_read_0", LayoutIds.fragment_open_board_read);
            layouts.put("layout/fragment_participation_list_0", LayoutIds.fragment_participation_list);
            // Tag for key 157. Its id leads through (157 - 1) / 50 = 3 to dataBinderGroup2, which
            // builds the databinding-package DeleteAccountBinding.
            layouts.put("layout/fragment_reason_for_delete_account_0", LayoutIds.fragment_reason_for_delete_account);
            layouts.put("layout/fragment_report_read_0", LayoutIds.fragment_report_read);
            layouts.put("layout/fragment_return_home_read_0", LayoutIds.fragment_return_home_read);
            layouts.put("layout/fragment_simple_attd_child_detail_0", LayoutIds.fragment_simple_attd_child_detail);
            layouts.put("layout/fragment_simple_attd_class_detail_0", LayoutIds.fragment_simple_attd_class_detail);
            layouts.put("layout/fragment_simple_attd_class_list_0", LayoutIds.fragment_simple_attd_class_list);
            layouts.put("layout/fragment_simple_attd_notification_setting_0", LayoutIds.fragment_simple_attd_notification_setting);
            layouts.put("layout/fragment_simple_attd_parent_0", LayoutIds.fragment_simple_attd_parent);
            layouts.put("layout/fragment_simple_attd_rollbook_manage_0", LayoutIds.fragment_simple_attd_rollbook_manage);
            layouts.put("layout/fragment_simple_attd_settings_0", LayoutIds.fragment_simple_attd_settings);
            layouts.put("layout/fragment_simple_attd_statistics_0", LayoutIds.fragment_simple_attd_statistics);
            layouts.put("layout/fragment_teacher_cheers_0", LayoutIds.fragment_teacher_cheers);
            layouts.put("layout/fragment_translate_setting_0", LayoutIds.fragment_translate_setting);
            layouts.put("layout/fragment_verification_code_0", LayoutIds.fragment_verification_code);
            layouts.put("layout/img_with_one_text_0", LayoutIds.img_with_one_text);
            layouts.put("layout/item_album_list_0", LayoutIds.item_album_list);
            layouts.put("layout/item_album_preload_shimmer_0", LayoutIds.item_album_preload_shimmer);
            layouts.put("layout/item_as_activity_report_list_0", LayoutIds.item_as_activity_report_list);
            layouts.put("layout/item_board_album_header_0", LayoutIds.item_board_album_header);
            layouts.put("layout/item_board_attached_file_0", LayoutIds.item_board_attached_file);
            layouts.put("layout/item_board_attached_files_0", LayoutIds.item_board_attached_files);
            layouts.put("layout/item_board_attached_material_0", LayoutIds.item_board_attached_material);
            layouts.put("layout/item_board_attached_materials_0", LayoutIds.item_board_attached_materials);
            layouts.put("layout/item_board_attached_photo_0", LayoutIds.item_board_attached_photo);
            layouts.put("layout/item_board_attached_photos_0", LayoutIds.item_board_attached_photos);
            layouts.put("layout/item_board_attached_video_0", LayoutIds.item_board_attached_video);
            layouts.put("layout/item_board_education_topic_body_0", LayoutIds.item_board_education_topic_body);
            layouts.put("layout/item_board_education_topic_header_0", LayoutIds.item_board_education_topic_header);
            layouts.put("layout/item_board_medication_child_info_0", LayoutIds.item_board_medication_child_info);
            layouts.put("layout/item_board_medication_medicine_0", LayoutIds.item_board_medication_medicine);
            layouts.put("layout/item_board_medication_report_0", LayoutIds.item_board_medication_report);
            layouts.put("layout/item_board_medication_sign_0", LayoutIds.item_board_medication_sign);
            layouts.put("layout/item_board_medication_symptom_0", LayoutIds.item_board_medication_symptom);
            layouts.put("layout/item_board_notice_body_0", LayoutIds.item_board_notice_body);
            layouts.put("layout/item_board_notice_header_0", LayoutIds.item_board_notice_header);
            layouts.put("layout/item_board_openboard_body_0", LayoutIds.item_board_openboard_body);
            layouts.put("layout/item_board_openboard_header_0", LayoutIds.item_board_openboard_header);
            layouts.put("layout/item_board_report_body_0", LayoutIds.item_board_report_body);
            layouts.put("layout/item_board_report_header_0", LayoutIds.item_board_report_header);
            layouts.put("layout/item_board_report_stat_0", LayoutIds.item_board_report_stat);
            layouts.put("layout/item_board_report_stat_each_0", LayoutIds.item_board_report_stat_each);
            layouts.put("layout/item_child_participate_0", LayoutIds.item_child_participate);
            layouts.put("layout/item_choose_datacall_classlist_0", LayoutIds.item_choose_datacall_classlist);
            layouts.put("layout/item_choose_dialog_list2_0", LayoutIds.item_choose_dialog_list2);
            // Round trip for key 201: getLayoutId gives item_class's id, layoutIds gives 201, and
            // (201 - 1) / 50 = 4, so dataBinderGroup3 builds ItemClassBindingImpl.
            layouts.put("layout/item_class_0", LayoutIds.item_class);
            layouts.put("layout/item_comment_0", LayoutIds.item_comment);
            layouts.put("layout/item_comment_attached_document_0", LayoutIds.item_comment_attached_document);
            layouts.put("layout/item_comment_attached_photo_0", LayoutIds.item_comment_attached_photo);
            layouts.put("layout/item_comment_attached_photos_0", LayoutIds.item_comment_attached_photos);
            layouts.put("layout/item_comment_attached_video_0", LayoutIds.item_comment_attached_video);
            layouts.put("layout/item_comment_header_0", LayoutIds.item_comment_header);
            layouts.put("layout/item_datacall_consult_teacher_select_0", LayoutIds.item_datacall_consult_teacher_select);
            layouts.put("layout/item_datacall_parent_select_0", LayoutIds.item_datacall_parent_select);
            layouts.put("layout/item_expandablelist_class_0", LayoutIds.item_expandablelist_class);
            layouts.put("layout/item_expandablelist_header_0", LayoutIds.item_expandablelist_header);
            layouts.put("layout/item_expandablelist_kid_0", LayoutIds.item_expandablelist_kid);
            layouts.put("layout/item_filter_class_only_vote_0", LayoutIds.item_filter_class_only_vote);
            layouts.put("layout/item_folder_0", LayoutIds.item_folder);
            layouts.put("layout/item_folder_list_empty_0", LayoutIds.item_folder_list_empty);
            layouts.put("layout/item_folder_select_0", LayoutIds.item_folder_select);
            layouts.put("layout/item_folder_setting_0", LayoutIds.item_folder_setting);
            layouts.put("layout/item_gallery_image_0", LayoutIds.item_gallery_image);
            layouts.put("layout/item_main_recent_call_0", LayoutIds.item_main_recent_call);
            layouts.put("layout/item_meal_daily_0", LayoutIds.item_meal_daily);
            layouts.put("layout/item_notice_list_0", LayoutIds.item_notice_list);
            layouts.put("layout/item_notice_preload_shimmer_0", LayoutIds.item_notice_preload_shimmer);
            layouts.put("layout/item_notify_absence_to_parents_empty_list_0", LayoutIds.item_notify_absence_to_parents_empty_list);
            layouts.put("layout/item_notify_absence_to_parents_kid_connection_list_0", LayoutIds.item_notify_absence_to_parents_kid_connection_list);
            layouts.put("layout/item_open_board_list_0", LayoutIds.item_open_board_list);
            layouts.put("layout/item_open_board_preload_shimmer_0", LayoutIds.item_open_board_preload_shimmer);
            layouts.put("layout/item_photopurchasehistory_empty_purchase_0", LayoutIds.item_photopurchasehistory_empty_purchase);
            layouts.put("layout/item_photopurchasehistory_item_expired_0", LayoutIds.item_photopurchasehistory_item_expired);
            layouts.put("layout/item_photopurchasehistory_item_purchase_0", LayoutIds.item_photopurchasehistory_item_purchase);
            layouts.put("layout/item_picture_share_0", LayoutIds.item_picture_share);
            layouts.put("layout/item_pin_notice_0", LayoutIds.item_pin_notice);
            layouts.put("layout/item_recent_search_0", LayoutIds.item_recent_search);
            layouts.put("layout/item_report_list_banner_0", LayoutIds.item_report_list_banner);
            layouts.put("layout/item_search_result_0", LayoutIds.item_search_result);
            layouts.put("layout/item_section_button_0", LayoutIds.item_section_button);
            layouts.put("layout/item_simple_attd_child_row_0", LayoutIds.item_simple_attd_child_row);
            layouts.put("layout/item_simple_attd_statistics_row_0", LayoutIds.item_simple_attd_statistics_row);
            layouts.put("layout/item_simple_attd_tab_0", LayoutIds.item_simple_attd_tab);
            layouts.put("layout/item_upload_fail_list_0", LayoutIds.item_upload_fail_list);
            layouts.put("layout/item_viewpage_layout_0", LayoutIds.item_viewpage_layout);
            layouts.put("layout/layout_access_permission_content_0", LayoutIds.layout_access_permission_content);
            layouts.put("layout/layout_access_permission_popup_0", LayoutIds.layout_access_permission_popup);
            layouts.put("layout/layout_attd_man_qr_tag_bottom_sheet_body_0", LayoutIds.layout_attd_man_qr_tag_bottom_sheet_body);
            layouts.put("layout/layout_attendance_option_bottomsheet_0", LayoutIds.layout_attendance_option_bottomsheet);
            layouts.put("layout/layout_bottom_buttons_0", LayoutIds.layout_bottom_buttons);
            layouts.put("layout/layout_condition_terms_agree_0", LayoutIds.layout_condition_terms_agree);
            layouts.put("layout/layout_custom_tab_container_0", LayoutIds.layout_custom_tab_container);
            layouts.put("layout/layout_homepage_0", LayoutIds.layout_homepage);
            layouts.put("layout/layout_homepage_option_blur_0", LayoutIds.layout_homepage_option_blur);
            layouts.put("layout/layout_homepage_option_push_0", LayoutIds.layout_homepage_option_push);
            // Tag for key 251, the first layout served by dataBinderGroup4.
            layouts.put("layout/layout_kids_connection_guide_0", LayoutIds.layout_kids_connection_guide);
            layouts.put("layout/layout_list_data_filter_0", LayoutIds.layout_list_data_filter);
            layouts.put("layout/layout_meal_option_bottomsheet_0", LayoutIds.layout_meal_option_bottomsheet);
            layouts.put("layout/layout_medication_child_info_0", LayoutIds.layout_medication_child_info);
            layouts.put("layout/layout_medication_content_0", LayoutIds.layout_medication_content);
            layouts.put("layout/layout_medication_request_sign_0", LayoutIds.layout_medication_request_sign);
            layouts.put("layout/layout_native_ad_0", LayoutIds.layout_native_ad);
            layouts.put("layout/layout_qr_attd_bottom_sheet_0", LayoutIds.layout_qr_attd_bottom_sheet);
            layouts.put("layout/layout_splash_message_0", LayoutIds.layout_splash_message);
            layouts.put("layout/layout_toast_0", LayoutIds.layout_toast);
            layouts.put("layout/layout_translate_view_0", LayoutIds.layout_translate_view);
            layouts.put("layout/layout_upload_fail_list_0", LayoutIds.layout_upload_fail_list);
            // This key string keeps the layout name exactly as spelled, because case 263 compares
            // the view's tag with it character for character.
            layouts.put("layout/layout_upload_failed_floating_poup_0", LayoutIds.layout_upload_failed_floating_poup);
            layouts.put("layout/layout_urgent_notice_list_0", LayoutIds.layout_urgent_notice_list);
            layouts.put("layout/pager_loading_after_post_0", LayoutIds.pager_loading_after_post);
            layouts.put("layout/pager_loading_prev_post_0", LayoutIds.pager_loading_prev_post);
            layouts.put("layout/picture_share_dialog_custom_title_0", LayoutIds.picture_share_dialog_custom_title);
            layouts.put("layout/popup_default_dialog_0", LayoutIds.popup_default_dialog);
            layouts.put("layout/view_admin_add_class_0", LayoutIds.view_admin_add_class);
            layouts.put("layout/view_beta_icon_0", LayoutIds.view_beta_icon);
            layouts.put("layout/view_bluetooth_status_0", LayoutIds.view_bluetooth_status);
            layouts.put("layout/view_body_temperature_detail_record_0", LayoutIds.view_body_temperature_detail_record);
            layouts.put("layout/view_body_temperature_input_0", LayoutIds.view_body_temperature_input);
            layouts.put("layout/view_body_temperature_input_detail_0", LayoutIds.view_body_temperature_input_detail);
            layouts.put("layout/view_body_temperature_record_user_guide_step1_0", LayoutIds.view_body_temperature_record_user_guide_step1);
            layouts.put("layout/view_body_temperature_record_user_guide_step2_0", LayoutIds.view_body_temperature_record_user_guide_step2);
            layouts.put("layout/view_body_temperature_record_user_guide_step3_0", LayoutIds.view_body_temperature_record_user_guide_step3);
            layouts.put("layout/view_body_temperature_time_edit_0", LayoutIds.view_body_temperature_time_edit);
            layouts.put("layout/view_call_connect_try_0", LayoutIds.view_call_connect_try);
            layouts.put("layout/view_call_list_child_0", LayoutIds.view_call_list_child);
            layouts.put("layout/view_call_list_child_empty_0", LayoutIds.view_call_list_child_empty);
            layouts.put("layout/view_call_list_child_filter_0", LayoutIds.view_call_list_child_filter);
            layouts.put("layout/view_call_list_child_header_0", LayoutIds.view_call_list_child_header);
            layouts.put("layout/view_call_list_teacher_0", LayoutIds.view_call_list_teacher);
            layouts.put("layout/view_call_list_teacher_empty_0", LayoutIds.view_call_list_teacher_empty);
            layouts.put("layout/view_call_list_teacher_header_0", LayoutIds.view_call_list_teacher_header);
            layouts.put("layout/view_call_list_teacher_title_0", LayoutIds.view_call_list_teacher_title);
            layouts.put("layout/view_call_new_app_not_install_0", LayoutIds.view_call_new_app_not_install);
            layouts.put("layout/view_center_support_system_child_guide_0", LayoutIds.view_center_support_system_child_guide);
            layouts.put("layout/view_children_body_temperature_0", LayoutIds.view_children_body_temperature);
            layouts.put("layout/view_comment_write_layout_0", LayoutIds.view_comment_write_layout);
            layouts.put("layout/view_connection_release_0", LayoutIds.view_connection_release);
            layouts.put("layout/view_data_call_user_guide_default_0", LayoutIds.view_data_call_user_guide_default);
            layouts.put("layout/view_data_call_user_guide_permission_0", LayoutIds.view_data_call_user_guide_permission);
            layouts.put("layout/view_date_0", LayoutIds.view_date);
            layouts.put("layout/view_date_picker_0", LayoutIds.view_date_picker);
            layouts.put("layout/view_emergency_call_0", LayoutIds.view_emergency_call);
            layouts.put("layout/view_empty_record_0", LayoutIds.view_empty_record);
            layouts.put("layout/view_empty_target_0", LayoutIds.view_empty_target);
            layouts.put("layout/view_filter_indicator_0", LayoutIds.view_filter_indicator);
            // Round trip for key 301: (301 - 1) / 50 = 6 sends this layout to dataBinderGroup5,
            // which builds ViewGroupHeaderBinding.
            layouts.put("layout/view_group_header_0", LayoutIds.view_group_header);
            layouts.put("layout/view_input_using_bluetooth_0", LayoutIds.view_input_using_bluetooth);
            layouts.put("layout/view_input_without_bluetooth_0", LayoutIds.view_input_without_bluetooth);
            layouts.put("layout/view_kid_connection_0", LayoutIds.view_kid_connection);
            layouts.put("layout/view_talsaro_child_0", LayoutIds.view_talsaro_child);
            layouts.put("layout/view_talsaro_child_guide_0", LayoutIds.view_talsaro_child_guide);
            layouts.put("layout/view_kinolink_pip_0", LayoutIds.view_kinolink_pip);
            layouts.put("layout/view_non_children_body_temperature_0", LayoutIds.view_non_children_body_temperature);
            layouts.put("layout/view_onboarding_0", LayoutIds.view_onboarding);
            layouts.put("layout/view_profile_0", LayoutIds.view_profile);
            layouts.put("layout/view_recent_history_empty_0", LayoutIds.view_recent_history_empty);
            layouts.put("layout/view_recent_history_header_0", LayoutIds.view_recent_history_header);
            layouts.put("layout/view_represent_parent_0", LayoutIds.view_represent_parent);
            layouts.put("layout/view_round_count_indicator_with_extra_0", LayoutIds.view_round_count_indicator_with_extra);
            layouts.put("layout/view_symptom_0", LayoutIds.view_symptom);
            layouts.put("layout/view_target_body_temperature_0", LayoutIds.view_target_body_temperature);
            layouts.put("layout/view_toast_0", LayoutIds.view_toast);
            // This is the last entry, for key 318; with the sw600dp duplicate the table holds 319
            // entries.
            layouts.put("layout/view_user_guide_bottom_sheet_0", LayoutIds.view_user_guide_bottom_sheet);
        }
    }

    /**
     * Holds binding-variable names by integer id for convertBrIdToString. Like LayoutLookup, it
     * loads its table on first access.
     */
    private abstract static class BrLookup {
        /**
         * The capacity of 23 equals the ids 0 to 22 put below.
         */
        static final SparseArray names = new SparseArray(23);

        static {
            // Id 1 is put before id 0. SparseArray keeps its keys sorted internally, so the order
            // of puts does not affect lookups.
            names.put(1, "BelvoRaMenuItem");
            // Id 0 carries the name "_all"; ids 1 to 22 each name a single variable.
            names.put(0, "_all");
            names.put(2, "adjustStateType");
            names.put(3, "controller");
            names.put(4, "currentRole");
            names.put(5, "dayType");
            names.put(6, "file");
            names.put(7, "imageOption");
            names.put(8, "index");
            names.put(9, "item");
            names.put(10, "linkify");
            names.put(11, "pageViewType");
            names.put(12, "permissionContent");
            names.put(13, "permissionContentList");
            // Id 14 breaks the alphabetical run of names around it, because ids are fixed by
            // number and not by name.
            names.put(14, "belvoRaViewModel");
            names.put(15, "position");
            names.put(16, "requestManager");
            names.put(17, "stat");
            names.put(18, "task");
            names.put(19, "translateItem");
            // Ids 20, 21 and 22 hold three distinct names, "viewModel", "viewmodel" and "vm".
            // Lookup is by id, so each spelling keeps its own number and case matters.
            names.put(20, "viewModel");
            names.put(21, "viewmodel");
            names.put(22, "vm");
        }
    }
}
