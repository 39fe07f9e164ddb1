/*
 * Reads a picked contact and its phone numbers or email addresses from the contacts provider and
 * lets the user choose one. startContactsActivity opens the system picker. getContactsId turns the
 * picked Uri into an id and name, getPhoneNumbers takes that id, and showSelectContactNumber takes
 * the resulting list. Each cursor is opened inside use, so it is closed on return and on a thrown
 * exception.
 */
package com.dradalia.talsaro.presentation.invite

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.util.PermissionUtil

object ContactsLoader {

  @Throws(ContractsNotFoundException::class)
    fun getContactsId(context: Context, contactData: Uri?): Pair<String, String>? {
        if(!PermissionUtil.isGranted(context, Manifest.permission.READ_CONTACTS)) {
            return null
        }
        contactData?.let {
            context.contentResolver.query(it, null, null, null, null).use { cursor ->

                if(cursor== null||!cursor.moveToFirst()){
                    // A null cursor or one with no first row throws. A missing permission or a
                    // null Uri returns null instead.
                    throw ContractsNotFoundException("")
                }
                val idColumn: Int = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID)
                val nameColumn: Int = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                // Only the first row is read; if either column is absent the method returns null.
                if (idColumn != -1 && nameColumn != -1) {
                    val id = cursor.getString(idColumn)
                    val name = cursor.getString(nameColumn)
                    return Pair(id, name)
                }

            }
        }
        return null
    }

  @Throws(NoContractsException::class)
    fun getPhoneNumbers(context: Context, isPhone: Boolean, id: String): List<String> {
        val list: MutableList<String> = ArrayList()
        // For phones the generic Data table is filtered by contact id and the phone MIME type; for
        // emails the Email table is filtered by contact id alone.
        val query = if (isPhone)
            context.contentResolver.query(ContactsContract.Data.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?", arrayOf(id, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE), null)
        else
            context.contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", arrayOf(id), null)
        query?.use { cursor ->
            when {
                // A cursor with no rows throws NoContractsException, while a null cursor returns
                // the empty list.
                cursor.moveToFirst() -> {
                    cursor.getColumnIndexOrThrow("data2")
                    // In both tables data1 holds the value itself, the phone number or the email
                    // address.
                    val contact = cursor.getColumnIndexOrThrow("data1")

                    do {
                        val number = cursor.getString(contact)
                        // Duplicates are dropped and first-seen order is kept, so rows a, a, b
                        // give [a, b].
                        if (!list.contains(number)) list.add(number)
                    } while (cursor.moveToNext())

                }
                else -> throw NoContractsException()
            }
        }
        return list
    }

    fun Context.showSelectContactNumber(displayName: String, numberList: List<String>, onSelected: (String) -> Unit) {
        when {
            // A single number is passed straight on with no dialog; an empty list does nothing and
            // the callback is never called.
            numberList.size == 1 -> onSelected(numberList[0])
            numberList.size > 1 -> {
                val builder = CustomAlertDialog.Builder(this)
                builder.setTitle(displayName)
                builder.setSingleChoiceItems(numberList.toTypedArray(), -1) { dialogInterface, i -> selectNumber(onSelected, numberList, dialogInterface, i) }
                builder.show()
            }
        }
    }

    private fun selectNumber(onSelected: (String) -> Unit, numberList: List<String>, dialogInterface: DialogInterface, i: Int) {
        // Each tap closes the dialog and then hands back the tapped entry.
        dialogInterface.dismiss()
        onSelected(numberList[i])
    }

    suspend fun Activity.startContactsActivity(requestCode: Int) {
        PermissionUtil.requestPermission(this
                , arrayOf(Manifest.permission.READ_CONTACTS)
                , getString(StringRes.require_permission_contacts)
                , getString(StringRes.need_permission_contacts)
                , deniedSetting = getString(StringRes.check_problem_btn_appinfo_talsaro)
                , onGranted = {
            try {
                // The pick comes back through the Activity's result callback with this
                // requestCode. If no app handles ACTION_PICK, the exception is only printed.
                startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), requestCode)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        })
    }

}
