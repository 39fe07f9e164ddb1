package attributes

/**
 * What a kind of center offers (CenterModel.getAttributesCenter picks the subclass by the
 * center's kind; a center of unknown kind gets this base): the main menus it shows, the parts of
 * a report and the admin settings. The base offers everything, with classes.
 */
open class CenterAttributes {
    /** One class only: the class name is hidden and posts go to the whole center. */
    open val useSingleClass: Boolean = false

    open val attendanceMenu: Boolean = true
    open val calendarMenu: Boolean = true
    open val mealMenu: Boolean = true
    open val medicationMenu: Boolean = true
    open val returnHomeMenu: Boolean = true
    open val temperatureMenu: Boolean = true
    open val openBoardMenu: Boolean = true
    open val educationProgram: Boolean = true
    open val schoolBusMenu: Boolean = true
    open val emergencyNoticeMenu: Boolean = true

    open val memoWeather: Boolean = true
    open val memoLifeRecord: Boolean = true
    open val memoSimpleReport: Boolean = true
    open val memoEduMaterial: Boolean = true
    open val memoNotiKakaoTalk: Boolean = true

    open val useAttdSetting: Boolean = true
    open val useWorkTimeSetting: Boolean = true
    open val useHomepageSetting: Boolean = true
    open val useKeypadSetting: Boolean = true
    open val useAdminSettingForTeacher: Boolean = true
    open val adminClassNameEdit: Boolean = true
    open val useGuideReport: Boolean = true
    open val useOnboarding: Boolean = true
    open val useRenewalEtiquettePopup: Boolean = true

    /** Whether parents get the reminder of their children's coming birthdays. */
    open val isEnableToShowRemindDialog: Boolean = true
}

open class NurseryAttributes : CenterAttributes()

open class KindergartenAttributes : CenterAttributes()

open class AcademyAttributes : CenterAttributes()

open class SchoolAttributes : CenterAttributes()

open class AfterSchoolAttributes : CenterAttributes()

open class TutoringAttributes : CenterAttributes()

open class SanatoriumAttributes : CenterAttributes()

open class DayNightCareAttributes : CenterAttributes()

open class HomeVisitCareAttributes : CenterAttributes()
