/*
 * Edits a form's string field as markdown and returns it to the caller. The field comes in as a
 * SubmissionItemString under "SUBMISSION_ITEM_KEY". It is held in submissionItemString while the
 * user types in an edit text, where markdown is highlighted as they write. Saving copies the edit
 * text's current text into that item's value. The copy goes back under the same key with
 * RESULT_OK, and then the activity finishes.
 */
package com.elvotia.air.editor.fields.data.string

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.editor.R
import com.elvotia.air.editor.databinding.ActivityRichTextEditorBinding
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import android.os.Handler
import android.os.Looper
import io.noties.markwon.Markwon
import io.noties.markwon.editor.MarkwonEditor
import io.noties.markwon.editor.MarkwonEditorTextWatcher

class RichTextEditorActivity : BaseActivity() {

    /**
     * Inflated on first access from the main thread, without synchronization; onCreate touches it
     * first through setContentView.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRichTextEditorBinding.inflate(layoutInflater)
    }
    /**
     * Set in onCreate before any menu or navigation callback can read it; it is replaced by a copy
     * rather than changed in place.
     */
    lateinit var submissionItemString: SubmissionItemString

    /**
     * Saves the typed text as the item's value and returns it to the caller, then consumes the
     * event by returning true.
     */
    override fun onSupportNavigateUp(): Boolean {
        lifecycleScope.launch {
            submissionItemString = submissionItemString.copy(value = binding.richStringFieldEditText.text.toString())
            setResult(RESULT_OK, Intent().putExtra("SUBMISSION_ITEM_KEY", submissionItemString))
            finish()
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // From Android 13 on, the typed getParcelableExtra overload is used. Older releases read a
        // plain Parcelable and cast it, so a missing extra or one of another type ends up as null.
        val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("SUBMISSION_ITEM_KEY", SubmissionItemString::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("SUBMISSION_ITEM_KEY") as? SubmissionItemString
        }
        // Without the item the screen has nothing to edit, so a missing extra stops creation at
        // once.
        submissionItemString = item
            ?: throw IllegalStateException("Should give SubmissionItemString as intent parameter (SUBMISSION_ITEM_KEY)")
        // The label extra wins; the field's own name is only a fallback.
        title = intent.getStringExtra("STRUCTURE_FIELD_LABEL_KEY") ?: submissionItemString.fieldName

        setSupportActionBar(findViewById<Toolbar>(com.elvotia.air.v2.base.R.id.view_toolbar_widget))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The title is set on the activity, but the toolbar itself shows no title text.
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
        }

        // Markdown renderer
        val markwon = Markwon.create(this)

        // Editor that keeps the punctuation spans while the text is edited, with no edit handlers
        val markdownEditor = MarkwonEditor.create(markwon)

        val editText = binding.richStringFieldEditText
        // Highlighting is computed on a cached thread pool before it is applied, so typing is not
        // blocked by markdown parsing.
        editText.addTextChangedListener(MarkwonEditorTextWatcher.withPreRender(markdownEditor, Executors.newCachedThreadPool(), editText))

        val content = submissionItemString.value
        binding.richStringFieldEditText.setText(content)

        // Posted to the main looper so the cursor is placed after onCreate has finished; for
        // content "abc" it lands at 3, and for null content it lands at 0.
        Handler(Looper.getMainLooper()).post {
            binding.richStringFieldEditText.setSelection(content?.length ?: 0)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_ok, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Closes without calling setResult, so the caller gets the default cancelled
                // result and the edit is dropped.
                finish()
                true
            }
            R.id.ok_button -> {
                lifecycleScope.launch {
                    submissionItemString = submissionItemString.copy(value = binding.richStringFieldEditText.text.toString())
                    setResult(RESULT_OK, Intent().putExtra("SUBMISSION_ITEM_KEY", submissionItemString))
                    finish()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
