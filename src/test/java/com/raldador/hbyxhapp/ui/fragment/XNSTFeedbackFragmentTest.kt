/*
 * Checks the feedback screen reached from a logged-in main screen. openFeedback() stores an
 * account in the Room database before the activity starts, waits for the masked greeting and the
 * prefilled masked phone, then opens feedback. submit() types phone and mail, submits, dismisses
 * the dialog send() shows and returns its title, so several submits can be compared in sequence.
 */
package com.raldador.hbyxhapp.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.room.Room
import com.raldador.hbyxhapp.R
import com.raldador.hbyxhapp.XNSTTestSupport.currentFragment
import com.raldador.hbyxhapp.XNSTTestSupport.latestDialog
import com.raldador.hbyxhapp.XNSTTestSupport.settle
import com.raldador.hbyxhapp.XNSTTestSupport.tap
import com.raldador.hbyxhapp.XNSTTestSupport.type
import com.raldador.hbyxhapp.XNSTTestSupport.waitUntil
import com.raldador.hbyxhapp.XNSTTestSupport.withText
import com.raldador.hbyxhapp.bean.entity.XNSTAccount
import com.raldador.hbyxhapp.database.XNSTAppDatabase
import com.raldador.hbyxhapp.ui.activity.XNSTMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Feedback, reached logged in, with its count, submit state and the phone / QQ mail rules of send(). */
@RunWith(RobolectricTestRunner::class)
class XNSTFeedbackFragmentTest {

    private lateinit var main: XNSTMainActivity

    /** Logs in (the stored account), then opens feedback from the user centre. */
    private fun openFeedback() {
        // The account is written and the database closed before the activity is built, so the
        // activity finds it in place. Main-thread queries are allowed because the test runs on
        // that thread.
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), XNSTAppDatabase::class.java, "xnst.db")
            .allowMainThreadQueries().build().apply { mainRoomDao().insert(XNSTAccount("13800001111", "12345678")) }.close()
        main = Robolectric.buildActivity(XNSTMainActivity::class.java).setup().get()
        main.window.decorView.tap("我的")
        waitUntil(what = "logged in") { main.window.decorView.withText("HI,138****1111") != null }
        main.window.decorView.tap("意见反馈")
        assertTrue(main.currentFragment() is XNSTFeedbackFragment)
        waitUntil(what = "phone filled in") { main.findViewById<TextView>(R.id.et_phone)!!.text.toString() == "138****1111" }
    }

    /** Submits and answers the dialog that send() shows; returns its title. */
    private fun submit(phone: String? = null, mail: String = ""): String {
        // A null phone leaves the prefilled text. The mail is always typed, so the empty default
        // clears any earlier mail.
        phone?.let { main.window.decorView.type(R.id.et_phone, it) }
        main.window.decorView.type(R.id.et_qq_mail, mail)
        main.findViewById<View>(R.id.btn_submit)!!.performClick()
        settle(100)
        val dialog = latestDialog()!!
        val title = dialog.findViewById<TextView>(R.id.tv_dialog_title)!!.text.toString()
        dialog.findViewById<View>(R.id.btn_dialog_ok)!!.performClick()
        settle(100)
        return title
    }

    @Test
    fun feedbackCountsTheReasonAndSubmitsWithTheLoggedInPhone() {
        openFeedback()
        val submit = main.findViewById<View>(R.id.btn_submit)!!
        assertFalse(submit.isEnabled)
        main.window.decorView.type(R.id.et_reason, "价格不准确")
        // The count is the reason's character count: five characters show 5.
        assertEquals("5", main.findViewById<TextView>(R.id.tv_count)!!.text.toString())
        assertTrue(submit.isEnabled)

        // The prefilled masked phone is not refused, and OK after success returns to the main
        // fragment.
        assertEquals("提交成功", submit())
        assertTrue(main.currentFragment() is XNSTMainFragment)
    }

    @Test
    fun sendRefusesAPhoneNotOf11DigitsFrom1AndAMailNotAtQqCom() {
        openFeedback()
        main.window.decorView.type(R.id.et_reason, "建议")
        assertEquals("手机格式不符", submit("23800001111"))
        assertEquals("手机格式不符", submit("1380000111"))
        // A number starting with 2, ten digits and an empty phone all fail the phone rule while
        // the mail is empty.
        assertEquals("手机格式不符", submit(""))
        assertEquals("邮箱格式不符", submit("13800001111", "123456@163.com"))
        // With both phone "2" and the mail invalid, the mail message is shown, so a non-empty mail
        // is judged before the phone.
        assertEquals("邮箱格式不符", submit("2", "qq.com@qq"))
        assertEquals("提交成功", submit("13800001111", "123456@qq.com"))
    }
}
