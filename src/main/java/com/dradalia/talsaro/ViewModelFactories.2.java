package com.dradalia.talsaro;
import androidx.lifecycle.SavedStateHandle;

import com.dradalia.talsaro.autoattd.AttdSettingViewModel;
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel;
import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel;
import com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerViewModel;
import com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel;
import com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderViewModel;
import com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel;
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagViewModel;
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel;
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel;
import com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel;
import com.dradalia.talsaro.folder.select.FolderSelectViewModel;
import com.dradalia.talsaro.folder.setting.FolderSettingViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModel;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel;
import com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModel;
import com.dradalia.talsaro.presentation.core.BaseViewModel_MembersInjector;
import com.dradalia.talsaro.presentation.education.EducationTopicReadViewModel;
import com.dradalia.talsaro.presentation.entry.EntryViewModel;
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.ReminderSettingViewModel;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel;
import com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel_MembersInjector;
import com.dradalia.talsaro.presentation.report.ReportReadViewModel;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadViewModel;
import com.dradalia.talsaro.presentation.widget.DateSettingViewModel;
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel;
import com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassViewModel;
import com.dradalia.talsaro.rollbook.qr.RollBookAddMemberViewModel;
import com.dradalia.talsaro.rollbook.qr.RollBookDetailViewModel;
import com.dradalia.talsaro.rollbook.qr.RollBookRequestViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookCalendarViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookMainViewModel;
import com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignViewModel;
import com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel;

import preference.PreferenceStore;
import repository.ScheduledRepository;
import repository.TranslateRepository;
import repository.UserRepository;

public abstract class ViewModelFactories {

    /**
     * Holds the providers for one view model's dependencies, together with the saved state handle
     * of that view model. The singleton and activity-retained components are passed in and shared,
     * so fetching from them here never creates a new graph.
     */
    private static final class ViewModelCImpl extends ViewModelCImplBase {
        private javax.inject.Provider providerE;
        private javax.inject.Provider providerE1;
        private javax.inject.Provider providerG1;
        private javax.inject.Provider providerJ;
        private javax.inject.Provider providerK0;
        private javax.inject.Provider providerM0;
        private javax.inject.Provider providerP;
        private javax.inject.Provider providerR1;
        private javax.inject.Provider providerS1;
        private javax.inject.Provider providerT1;
        private javax.inject.Provider providerU;
        private javax.inject.Provider providerU1;
        private javax.inject.Provider providerV1;
        private javax.inject.Provider providerW1;
        private javax.inject.Provider providerX;
        private javax.inject.Provider providerX0;
        private javax.inject.Provider providerX1;
        private javax.inject.Provider providerY;
        private javax.inject.Provider providerY0;
        private javax.inject.Provider providerY1;
        private javax.inject.Provider providerZ;
        private javax.inject.Provider providerZ0;
        private javax.inject.Provider providerZ1;
        private javax.inject.Provider providera0;
        private javax.inject.Provider providera1;
        private javax.inject.Provider providera2;
        private javax.inject.Provider providerb0;
        private javax.inject.Provider providerb1;
        private javax.inject.Provider providerb2;
        private javax.inject.Provider providerc0;
        private javax.inject.Provider providerc1;
        private javax.inject.Provider providerc2;
        private javax.inject.Provider providerd0;
        private javax.inject.Provider providerd1;
        private javax.inject.Provider providerd2;
        private javax.inject.Provider providere;
        private javax.inject.Provider providere0;
        private javax.inject.Provider providere1;
        private javax.inject.Provider providere2;
        private javax.inject.Provider providerf;
        private javax.inject.Provider providerf0;
        private javax.inject.Provider providerf1;
        private javax.inject.Provider providerf2;
        private javax.inject.Provider providerg;
        private javax.inject.Provider providerg0;
        private javax.inject.Provider providerg1;
        private javax.inject.Provider providerg2;
        private javax.inject.Provider providerh;
        private javax.inject.Provider providerh0;
        private javax.inject.Provider providerh1;
        private javax.inject.Provider providerh2;
        private javax.inject.Provider provideri;
        private javax.inject.Provider provideri0;
        private javax.inject.Provider provideri1;
        private javax.inject.Provider provideri2;
        private javax.inject.Provider providerj;
        private javax.inject.Provider providerj0;
        private javax.inject.Provider providerj1;
        private javax.inject.Provider providerj2;
        private javax.inject.Provider providerk;
        private javax.inject.Provider providerk0;
        private javax.inject.Provider providerk1;
        private javax.inject.Provider providerk2;
        private javax.inject.Provider providerl;
        private javax.inject.Provider providerl0;
        private javax.inject.Provider providerl1;
        private javax.inject.Provider providerl2;
        private javax.inject.Provider providerm;
        private javax.inject.Provider providerm0;
        private javax.inject.Provider providerm1;
        private javax.inject.Provider providerm2;
        private javax.inject.Provider providero0;
        private javax.inject.Provider providerq;
        private javax.inject.Provider translateRepositoryProvider;
        private javax.inject.Provider providerv;
        /**
         * Points at this same instance. Nested providers use it as the component argument for the
         * static bridges below.
         */
        private final ViewModelCImpl self = this;
        private final AppComponentImpl singletonComponent;
        private final ActivityRetainedCImpl activityRetainedComponent;
        /**
         * Fixed when the component is made. All read-pager models built by this component receive
         * this same handle.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * Each injector fetches the error handler from the provider at the moment of injection, so
         * every instance gets whatever that provider returns at that time. The cast narrows the
         * provider's result to the handler type. A provider bound to another type would fail here
         * at runtime with ClassCastException, not at compile time.
         */
        private AttendanceNotificationSettingViewModel injectAttendanceNotificationSettingViewModel(
                AttendanceNotificationSettingViewModel instance) {
            // The error handler is the only base field these models take. A view model that needs
            // more base fields must get its own injector, following the read-pager ones.
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        private PinNoticeSettingViewModel injectPinNoticeSettingViewModel(
                PinNoticeSettingViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        // Static bridges let the nested providers run the member injectors.
        static AttdManReaderViewModel accessInjectAttdManReaderViewModel(ViewModelCImpl component,
                AttdManReaderViewModel instance) {
            // The component argument must not be null, or this call throws NullPointerException.
            return component.injectAttdManReaderViewModel(instance);
        }

        static PhotoPurchaseHistoryViewModel accessInjectPhotoPurchaseHistoryViewModel(ViewModelCImpl component,
                PhotoPurchaseHistoryViewModel instance) {
            return component.injectPhotoPurchaseHistoryViewModel(instance);
        }

        /**
         * Injection happens after construction. Fields set here are not yet set while the
         * constructor runs, so a constructor must not use the error handler.
         */
        private BodyTemperatureDetailRecordViewModel injectBodyTemperatureDetailRecordViewModel(
                BodyTemperatureDetailRecordViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        private QRScanReaderViewModel injectQRScanReaderViewModel(QRScanReaderViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        static AttdManTagViewModel accessInjectAttdManTagViewModel(ViewModelCImpl component,
                AttdManTagViewModel instance) {
            return component.injectAttdManTagViewModel(instance);
        }

        static PhotoPurchaseMainViewModel accessInjectPhotoPurchaseMainViewModel(ViewModelCImpl component,
                PhotoPurchaseMainViewModel instance) {
            return component.injectPhotoPurchaseMainViewModel(instance);
        }

        private BodyTemperatureInputViewModel injectBodyTemperatureInputViewModel(
                BodyTemperatureInputViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        private QRScanTagViewModel injectQRScanTagViewModel(QRScanTagViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        static AttdSettingPartnerViewModel accessInjectAttdSettingPartnerViewModel(ViewModelCImpl component,
                AttdSettingPartnerViewModel instance) {
            return component.injectAttdSettingPartnerViewModel(instance);
        }

        static PhotoPurchaseSendLinkViewModel accessInjectPhotoPurchaseSendLinkViewModel(ViewModelCImpl component,
                PhotoPurchaseSendLinkViewModel instance) {
            return component.injectPhotoPurchaseSendLinkViewModel(instance);
        }

        private BodyTemperatureRecordViewModel injectBodyTemperatureRecordViewModel(
                BodyTemperatureRecordViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        private QrAttdSettingViewModel injectQrAttdSettingViewModel(QrAttdSettingViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        /**
         * Static accessor for a private provider field. Nested provider classes use it to read the
         * field without holding a private reference. It returns the field as it is at the call,
         * which is null until the field has been assigned.
         */
        static javax.inject.Provider getProviderq(ViewModelCImpl component) {
            return component.providerq;
        }

        static AttdSettingViewModel accessInjectAttdSettingViewModel(ViewModelCImpl component,
                AttdSettingViewModel instance) {
            return component.injectAttdSettingViewModel(instance);
        }

        static BelvoRaViewModel accessInjectBelvoRaViewModel(ViewModelCImpl component,
                BelvoRaViewModel instance) {
            return component.injectBelvoRaViewModel(instance);
        }

        private CallListChildViewModel injectCallListChildViewModel(CallListChildViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        private QrRollBookSelectClassViewModel injectQrRollBookSelectClassViewModel(
                QrRollBookSelectClassViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        /**
         * Accessor for a provider field. It gives back the current field value and does no lazy
         * creation.
         */
        static javax.inject.Provider getProviderR1(ViewModelCImpl component) {
            return component.providerR1;
        }

        static AttendanceNotificationSettingViewModel accessInjectAttendanceNotificationSettingViewModel(
                ViewModelCImpl component, AttendanceNotificationSettingViewModel instance) {
            return component.injectAttendanceNotificationSettingViewModel(instance);
        }

        static PinNoticeSettingViewModel accessInjectPinNoticeSettingViewModel(ViewModelCImpl component,
                PinNoticeSettingViewModel instance) {
            return component.injectPinNoticeSettingViewModel(instance);
        }

        private CallListTeacherViewModel injectCallListTeacherViewModel(CallListTeacherViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        private RecentHistoryViewModel injectRecentHistoryViewModel(RecentHistoryViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        static javax.inject.Provider getProviderV1(ViewModelCImpl component) {
            return component.providerV1;
        }

        static BodyTemperatureDetailRecordViewModel accessInjectBodyTemperatureDetailRecordViewModel(
                ViewModelCImpl component, BodyTemperatureDetailRecordViewModel instance) {
            return component.injectBodyTemperatureDetailRecordViewModel(instance);
        }

        static QRScanReaderViewModel accessInjectQRScanReaderViewModel(ViewModelCImpl component,
                QRScanReaderViewModel instance) {
            return component.injectQRScanReaderViewModel(instance);
        }

        private CenterUniqueKeyViewModel injectCenterUniqueKeyViewModel(
                CenterUniqueKeyViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        private ReminderSettingViewModel injectReminderSettingViewModel(
                ReminderSettingViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        static javax.inject.Provider getProviderE1(ViewModelCImpl component) {
            return component.providerE1;
        }

        static BodyTemperatureInputViewModel accessInjectBodyTemperatureInputViewModel(ViewModelCImpl component,
                BodyTemperatureInputViewModel instance) {
            return component.injectBodyTemperatureInputViewModel(instance);
        }

        static QRScanTagViewModel accessInjectQRScanTagViewModel(ViewModelCImpl component,
                QRScanTagViewModel instance) {
            return component.injectQRScanTagViewModel(instance);
        }

        private ConnectingViewModel injectConnectingViewModel(ConnectingViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        private ReportReadViewModel injectReportReadViewModel(ReportReadViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            // Read-pager models also get the base fields of the read view pager: this component's
            // own saved state handle, then the preference store, scheduled repository, user
            // repository and translate repository. The same five calls, in the same order, appear
            // in the ReturnHome and EducationTopic injectors; a field added to that base type must
            // be added to all three.
            ReadViewPagerBaseViewModel_MembersInjector.injectSavedStateHandle(instance, savedStateHandle);
            ReadViewPagerBaseViewModel_MembersInjector.injectPref(instance,
                    (PreferenceStore) AppComponentImpl.getPreferenceStoreProvider(singletonComponent).get());
            ReadViewPagerBaseViewModel_MembersInjector.injectScheduledRepository(instance,
                    (ScheduledRepository) AppComponentImpl.getScheduledArchiveApiProvider(singletonComponent).get());
            ReadViewPagerBaseViewModel_MembersInjector.injectUserRepository(instance,
                    (UserRepository) AppComponentImpl.getUserRepositoryProvider(singletonComponent).get());
            // The translate repository comes from this component's own provider field, while every
            // other dependency here is fetched through the singleton component. A change in how
            // one of them is scoped does not carry over to the other.
            ReadViewPagerBaseViewModel_MembersInjector.injectTranslateRepository(instance,
                    (TranslateRepository) translateRepositoryProvider.get());
            return instance;
        }

        static javax.inject.Provider getProviderG1(ViewModelCImpl component) {
            return component.providerG1;
        }

        static BodyTemperatureRecordViewModel accessInjectBodyTemperatureRecordViewModel(ViewModelCImpl component,
                BodyTemperatureRecordViewModel instance) {
            return component.injectBodyTemperatureRecordViewModel(instance);
        }

        static QrAttdSettingViewModel accessInjectQrAttdSettingViewModel(ViewModelCImpl component,
                QrAttdSettingViewModel instance) {
            return component.injectQrAttdSettingViewModel(instance);
        }

        private ConsultationSettingViewModel injectConsultationSettingViewModel(
                ConsultationSettingViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        private ReturnHomeReadViewModel injectReturnHomeReadViewModel(ReturnHomeReadViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            // Same read-pager field set and order as the ReportRead injector. This method keeps
            // the same rule: error handler first, then the pager fields.
            ReadViewPagerBaseViewModel_MembersInjector.injectSavedStateHandle(instance, savedStateHandle);
            ReadViewPagerBaseViewModel_MembersInjector.injectPref(instance,
                    (PreferenceStore) AppComponentImpl.getPreferenceStoreProvider(singletonComponent).get());
            ReadViewPagerBaseViewModel_MembersInjector.injectScheduledRepository(instance,
                    (ScheduledRepository) AppComponentImpl.getScheduledArchiveApiProvider(singletonComponent).get());
            ReadViewPagerBaseViewModel_MembersInjector.injectUserRepository(instance,
                    (UserRepository) AppComponentImpl.getUserRepositoryProvider(singletonComponent).get());
            ReadViewPagerBaseViewModel_MembersInjector.injectTranslateRepository(instance,
                    (TranslateRepository) translateRepositoryProvider.get());
            return instance;
        }

        static javax.inject.Provider getProvideri(ViewModelCImpl component) {
            return component.provideri;
        }

        static CallListChildViewModel accessInjectCallListChildViewModel(ViewModelCImpl component,
                CallListChildViewModel instance) {
            return component.injectCallListChildViewModel(instance);
        }

        static QrRollBookSelectClassViewModel accessInjectQrRollBookSelectClassViewModel(ViewModelCImpl component,
                QrRollBookSelectClassViewModel instance) {
            return component.injectQrRollBookSelectClassViewModel(instance);
        }

        private DateSettingViewModel injectDateSettingViewModel(DateSettingViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        private RollBookAddMemberViewModel injectRollBookAddMemberViewModel(
                RollBookAddMemberViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        static javax.inject.Provider getProviderk(ViewModelCImpl component) {
            return component.providerk;
        }

        static CallListTeacherViewModel accessInjectCallListTeacherViewModel(ViewModelCImpl component,
                CallListTeacherViewModel instance) {
            return component.injectCallListTeacherViewModel(instance);
        }

        static RecentHistoryViewModel accessInjectRecentHistoryViewModel(ViewModelCImpl component,
                RecentHistoryViewModel instance) {
            return component.injectRecentHistoryViewModel(instance);
        }

        private DeleteAccountViewModel injectDeleteAccountViewModel(DeleteAccountViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        private RollBookDetailViewModel injectRollBookDetailViewModel(RollBookDetailViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        static javax.inject.Provider getProviderm(ViewModelCImpl component) {
            return component.providerm;
        }

        static CenterUniqueKeyViewModel accessInjectCenterUniqueKeyViewModel(ViewModelCImpl component,
                CenterUniqueKeyViewModel instance) {
            return component.injectCenterUniqueKeyViewModel(instance);
        }

        static ReminderSettingViewModel accessInjectReminderSettingViewModel(ViewModelCImpl component,
                ReminderSettingViewModel instance) {
            return component.injectReminderSettingViewModel(instance);
        }

        private EducationTopicReadViewModel injectEducationTopicReadViewModel(
                EducationTopicReadViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            // Third copy of the read-pager field injection. Keep it in step with the ReportRead
            // and ReturnHome injectors.
            ReadViewPagerBaseViewModel_MembersInjector.injectSavedStateHandle(instance, savedStateHandle);
            ReadViewPagerBaseViewModel_MembersInjector.injectPref(instance,
                    (PreferenceStore) AppComponentImpl.getPreferenceStoreProvider(singletonComponent).get());
            ReadViewPagerBaseViewModel_MembersInjector.injectScheduledRepository(instance,
                    (ScheduledRepository) AppComponentImpl.getScheduledArchiveApiProvider(singletonComponent).get());
            ReadViewPagerBaseViewModel_MembersInjector.injectUserRepository(instance,
                    (UserRepository) AppComponentImpl.getUserRepositoryProvider(singletonComponent).get());
            ReadViewPagerBaseViewModel_MembersInjector.injectTranslateRepository(instance,
                    (TranslateRepository) translateRepositoryProvider.get());
            return instance;
        }

        private RollBookRequestViewModel injectRollBookRequestViewModel(RollBookRequestViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        static javax.inject.Provider getProviderg(ViewModelCImpl component) {
            return component.providerg;
        }

        static ConnectingViewModel accessInjectConnectingViewModel(ViewModelCImpl component,
                ConnectingViewModel instance) {
            return component.injectConnectingViewModel(instance);
        }

        /**
         * Bridge into the read-pager injector. The instance gets this component's saved state
         * handle, so it must be called on the component made for this view model.
         */
        static ReportReadViewModel accessInjectReportReadViewModel(ViewModelCImpl component,
                ReportReadViewModel instance) {
            return component.injectReportReadViewModel(instance);
        }

        private EntryViewModel injectEntryViewModel(EntryViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        private RollbookAttendanceAdjustViewModel injectRollbookAttendanceAdjustViewModel(
                RollbookAttendanceAdjustViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        static javax.inject.Provider getProviderM0(ViewModelCImpl component) {
            return component.providerM0;
        }

        static ConsultationSettingViewModel accessInjectConsultationSettingViewModel(ViewModelCImpl component,
                ConsultationSettingViewModel instance) {
            return component.injectConsultationSettingViewModel(instance);
        }

        /**
         * Bridge for ReturnHome. It carries the same handle rule as the ReportRead bridge.
         */
        static ReturnHomeReadViewModel accessInjectReturnHomeReadViewModel(ViewModelCImpl component,
                ReturnHomeReadViewModel instance) {
            return component.injectReturnHomeReadViewModel(instance);
        }

        private ExperienceVideoViewModel injectExperienceVideoViewModel(
                ExperienceVideoViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        private RollbookAttendanceViewModel injectRollbookAttendanceViewModel(
                RollbookAttendanceViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        /**
         * Accessor for a provider field, read at the time of the call.
         */
        static javax.inject.Provider getProviderv(ViewModelCImpl component) {
            return component.providerv;
        }

        static DateSettingViewModel accessInjectDateSettingViewModel(ViewModelCImpl component,
                DateSettingViewModel instance) {
            return component.injectDateSettingViewModel(instance);
        }

        static RollBookAddMemberViewModel accessInjectRollBookAddMemberViewModel(ViewModelCImpl component,
                RollBookAddMemberViewModel instance) {
            return component.injectRollBookAddMemberViewModel(instance);
        }

        private ExtraServiceSettingViewModel injectExtraServiceSettingViewModel(
                ExtraServiceSettingViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        private RollbookCalendarViewModel injectRollbookCalendarViewModel(
                RollbookCalendarViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        /**
         * Accessor for a provider field, read at the time of the call.
         */
        static javax.inject.Provider getProvidero0(ViewModelCImpl component) {
            return component.providero0;
        }

        static DeleteAccountViewModel accessInjectDeleteAccountViewModel(ViewModelCImpl component,
                DeleteAccountViewModel instance) {
            return component.injectDeleteAccountViewModel(instance);
        }

        static RollBookDetailViewModel accessInjectRollBookDetailViewModel(ViewModelCImpl component,
                RollBookDetailViewModel instance) {
            return component.injectRollBookDetailViewModel(instance);
        }

        private FolderSelectViewModel injectFolderSelectViewModel(FolderSelectViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        private RollbookMainViewModel injectRollbookMainViewModel(RollbookMainViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        static javax.inject.Provider getProviderK0(ViewModelCImpl component) {
            return component.providerK0;
        }

        /**
         * Bridge for EducationTopic. It carries the same handle rule as the ReportRead bridge.
         */
        static EducationTopicReadViewModel accessInjectEducationTopicReadViewModel(ViewModelCImpl component,
                EducationTopicReadViewModel instance) {
            return component.injectEducationTopicReadViewModel(instance);
        }

        static RollBookRequestViewModel accessInjectRollBookRequestViewModel(ViewModelCImpl component,
                RollBookRequestViewModel instance) {
            return component.injectRollBookRequestViewModel(instance);
        }

        private FolderSettingViewModel injectFolderSettingViewModel(FolderSettingViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }

        private RollbookNonCheckedAllSignViewModel injectRollbookNonCheckedAllSignViewModel(
                RollbookNonCheckedAllSignViewModel instance) {
            BaseViewModel_MembersInjector.injectErrorHandler(instance,
                    (KApiErrorHandler) AppComponentImpl.getKApiErrorProvider(singletonComponent).get());
            return instance;
        }
    }
}
