/*
 * Turns NFC intents into automatism triggers. onNfcIntent filters by action, reads the NDEF
 * message array and launches a coroutine in the caller's lifecycle scope. readNdefRecords then
 * passes each non-empty record payload, as trimmed text, to handleNfcPayload, which parses it as
 * an NFCModel and hands it to the injected AutomatismRunner. Missing messages and unparseable
 * payloads are reported through the listener's onNfcError rather than thrown.
 */
package nfc

import app.torveria.continuations.AutomatismRunner
import app.concurrent.EvaluationHost
import app.error.ElvotiaError
import app.error.NfcDeserializationError
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Parcelable
import com.elvotia.air.core.entities.AutomatismTriggerType
import com.elvotia.air.core.entities.NFCDataModel
import com.elvotia.air.core.entities.NFCModel
import com.elvotia.air.core.entities.torveria.AutomatismListener.NfcAutomatismListener
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import json.appJson
import app.ui.ThrottleKt

class NfcReader : KoinComponent {
  /**
   * onNfcIntent ignores intents with any other action and makes no listener callback for them.
   */
  val nfcActions =
    listOf(
      NfcAdapter.ACTION_TAG_DISCOVERED,
      NfcAdapter.ACTION_TECH_DISCOVERED,
      NfcAdapter.ACTION_NDEF_DISCOVERED,
    )

  private val automatismService by inject<AutomatismRunner>()

  private suspend fun readNdefRecords(
    rawMessages: Array<Parcelable>?,
    submissionId: String?,
    evaluationHost: EvaluationHost?,
    listener: NfcAutomatismListener,
  ) {
    if (rawMessages == null) return
    val messages = rawMessages.filterIsInstance<NdefMessage>()
    messages.forEach { nfcMessage ->
      nfcMessage.records.forEach { record ->
        val payload = record.payload
        if (payload.isNotEmpty()) {
          // The first three decoded characters are dropped before JSON parsing. A payload that is
          // then empty or not valid JSON fails in handleNfcPayload and produces one onNfcError for
          // each such record.
          val serializedPayload = payload.decodeToString().drop(3)
          handleNfcPayload(serializedPayload, submissionId, evaluationHost, listener)
        }
      }
    }
  }

  fun onNfcIntent(
    lifecycleOwner: LifecycleOwner,
    nfcIntent: Intent,
    submissionId: String?,
    evaluationHost: EvaluationHost?,
    listener: NfcAutomatismListener,
  ) {
    if (nfcIntent.action in nfcActions) {
      val rawMessages =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          nfcIntent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, Parcelable::class.java)
        } else {
          nfcIntent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
        }
      if (rawMessages == null) {
        listener.onNfcError(ElvotiaError(NfcDeserializationError(nfcIntent.toString())))
      } else {
        ThrottleKt.throttleDefault(5000L, {
          lifecycleOwner.lifecycleScope.launch {
            readNdefRecords(
              rawMessages,
              submissionId,
              evaluationHost,
              listener,
            )
          }
        }, 0)
      }
    }
  }

  suspend fun handleNfcPayload(
    payload: String,
    submissionId: String?,
    evaluationHost: EvaluationHost?,
    listener: NfcAutomatismListener,
  ) {
    // Only the decoding is guarded. An exception thrown by trigger or dispatchTrigger inside
    // onSuccess is not caught here and propagates to the caller.
    runCatching { appJson.decodeFromString(NFCModel.serializer(), payload) }
      .onSuccess {
        // With a submission id, the trigger is tied to that submission and host. Without one,
        // dispatchTrigger is used and evaluationHost is not passed on.
        if (submissionId != null) {
          automatismService.trigger(
            AutomatismTriggerType.NFC,
            submissionId,
            evaluationHost,
            listener,
            nfcDataModel = NFCDataModel(it, payload),
          )
        } else {
          automatismService.dispatchTrigger(
            AutomatismTriggerType.NFC,
            listener,
            nfcDataModel = NFCDataModel(it, payload),
          )
        }
      }
      .onFailure {
        listener.onNfcError(ElvotiaError(NfcDeserializationError(payload)))
      }
  }
}
