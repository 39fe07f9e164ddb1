package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose
import app.date.DateHelper
import java.util.Calendar

class WeekModel(
        @Expose
        var mon: TimeModel?,
        @Expose
        var tue: TimeModel?,

        @Expose
        var wed: TimeModel?,

        @Expose
        var thu: TimeModel?,

        @Expose
        var fri: TimeModel?,

        @Expose
        var sat: TimeModel?,

        @Expose
        var sun: TimeModel?

) {
    /**
     * 현재 시간이 주어진 model 시간 범위 내에 속한 것인지 판단. 즉 (model.start_time, model.end_time) 안에 속한 시간인지 판단
     * @param calendar 날짜가 포함된 캘린더 객체
     * @param model 서비스 정책 상 막은 시간대에 대한 정보를 가지고 있는 모델
     * @return calendar 객체 안의 시간이 오늘자 기준 model의 start_time ~ end_time 범위 안에 속한다면 true 리턴하고 아니면 false 리턴
     */
    private fun isBetween(calendar: Calendar, model: TimeModel?): Boolean {
        // Both bounds must be present; a day with no model or a missing start or end time never
        // counts as a blocked period.
        if (model?.start_time != null && model.end_time != null){
            // Clones keep the caller's calendar unchanged and carry its date and seconds into both
            // bounds, so only hour and minute are replaced.
            val fromCalendar = calendar.clone() as Calendar
            val toCalendar = calendar.clone() as Calendar
            val startCalendar = DateHelper.getCalendar(model.start_time, "HH:mm")
            // If a time string fails to parse, that bound keeps the caller's own time, so both
            // bounds can equal it and the check becomes false.
            if (startCalendar != null) {
                fromCalendar.set(Calendar.HOUR_OF_DAY, startCalendar.get(Calendar.HOUR_OF_DAY))
                fromCalendar.set(Calendar.MINUTE, startCalendar.get(Calendar.MINUTE))
            }

            // Only hour and minute are taken from "HH:mm"; seconds and milliseconds stay those of
            // the given calendar.
            val endCalendar = DateHelper.getCalendar(model.end_time, "HH:mm")
            if (endCalendar != null) {
                toCalendar.set(Calendar.HOUR_OF_DAY, endCalendar.get(Calendar.HOUR_OF_DAY))
                toCalendar.set(Calendar.MINUTE, endCalendar.get(Calendar.MINUTE))
            }
            // Equal bounds fall into the else branch, so "00:00"~"00:00" matches every time except
            // the exact boundary instant.
            return if (fromCalendar.before(toCalendar)) {
                // 09:00~17:00 같은 식으로 시작시간이 종료시간보다 작으면
                fromCalendar.before(calendar) && calendar.before(toCalendar)
            } else {
                // 20:00~6:00 같은 식으로 시작시간이 종료시간보다 크면
                fromCalendar.before(calendar) || calendar.before(toCalendar)
            }
        }else
            return false
    }

    /**
     * 서비스 정책 상 막은 시간대 범위 내에 현재 시간이 포함되는지를 확인
     * @param calendar 오늘자가 포함된 calendar 객체
     * @return 서비스 정책 상 오늘자가 막은 시간대에 속한다면 true 리턴 그렇지 않으면 false 리턴
     */
    fun isEtiquetteTime(calendar: Calendar): Boolean {
        // The day of week decides which entry applies; an overnight range such as 20:00~06:00 on
        // Monday is checked only against Monday's entry, including the early Monday hours.
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> isBetween(calendar, sun)
            Calendar.MONDAY -> isBetween(calendar, mon)
            Calendar.TUESDAY -> isBetween(calendar, tue)
            Calendar.WEDNESDAY -> isBetween(calendar, wed)
            Calendar.THURSDAY -> isBetween(calendar, thu)
            Calendar.FRIDAY -> isBetween(calendar, fri)
            Calendar.SATURDAY -> isBetween(calendar, sat)
            else -> false
        }
    }
}
