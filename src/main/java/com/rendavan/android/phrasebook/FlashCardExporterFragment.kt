/*
 * Exports configured card data as notes to AnkiDroid on a background task started when the
 * fragment is created. The task looks up the deck and the note model by name, creating either if
 * it is missing. It then builds one field array and one tag set per card and adds them in bulk.
 * Progress and the outcome pass through `setStatus`, which stores the status and notifies the
 * attached activity.
 */
package com.rendavan.android.phrasebook

import anki.AnkiConfig
import anki.AnkiDroidHelper
import anki.NoteFields
import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.LinkedList

/**
 * Export flash cards to AnkiDroid
 */
class FlashCardExporterFragment : Fragment() {
    /**
     * UNKNOWN holds until the task's onPreExecute sets IN_PROGRESS; the task then ends in FAILED
     * or COMPLETED.
     */
    enum class ExportStatus {
        UNKNOWN, IN_PROGRESS, FAILED, COMPLETED
    }

    /**
     * Must be implemented by the host activity, which onAttach casts to this type.
     */
    interface FlashCardExportListener {
        fun updateStatus(exportStatus: ExportStatus?)
    }

    /**
     * Null while detached; status changes made then are stored but not reported.
     */
    private var listener: FlashCardExportListener? = null
    private lateinit var mAnkiDroid: AnkiDroidHelper
    private var status = ExportStatus.UNKNOWN

    fun setStatus(value: ExportStatus) {
        this.status = value
        if (listener != null) {
            listener!!.updateStatus(value)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the activity does not implement FlashCardExportListener.
        listener = activity as FlashCardExportListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps the running task and its status across activity recreation.
        retainInstance = true
        // The export runs once per fragment instance, as soon as it is created.
        ExportTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    /**
     * Needs `mAnkiDroid` to be set first, which the export task does before calling this.
     */
    private fun getDeckId(): Long? {
        val deckName: String = AnkiConfig.getDeckName(context ?: return null)
        var id: Long? = mAnkiDroid.findDeckIdByName(deckName)
        if (id == null) {
            // A deck not found by name is created and its id stored, so later lookups find it;
            // when AnkiDroid creates none, null is returned.
            id = mAnkiDroid.getApi().addNewDeck(deckName)
            mAnkiDroid.storeDeckReference(deckName, id ?: return null)
        }
        return id
    }

    private fun getModelId(): Long? {
        val modelName: String = AnkiConfig.getModelName(context ?: return null)
        // A model is matched by both its name and the number of configured fields.
        var id: Long? = mAnkiDroid.findModelIdByName(
            modelName, AnkiConfig.getFields().size
        )
        if (id == null) {
            // Creating the model also calls getDeckId, which may itself create the deck.
            id = mAnkiDroid.getApi().addNewCustomModel(
                modelName, AnkiConfig.getFields(), AnkiConfig.getCardNames(context ?: return null), AnkiConfig.getQuestionFormats(),
                AnkiConfig.getAnswerFormats(
                    context ?: return null
                ), AnkiConfig.getCss(), getDeckId(), null
            )
            // A null id from AnkiDroid ends the lookup with null, which the task treats as
            // failure.
            mAnkiDroid.storeModelReference(modelName, id ?: return null)
        }
        return id
    }

    private inner class ExportTask : AsyncTask<Void?, Void?, ExportStatus>() {
        @Synchronized
        override fun doInBackground(vararg params: Void?): ExportStatus {
            // Initialize AnkiDroid helper
            mAnkiDroid = AnkiDroidHelper(context ?: return ExportStatus.FAILED)

            val app: Context = context?.applicationContext
                ?: return ExportStatus.FAILED
            val cards: List<Map<String, String>> = AnkiConfig.getCardData(app)

            // Find or create deck and model in AnkiDroid
            val deckId = getDeckId()
            val modelId = getModelId()
            // Both ids are needed for addNotes; failing to find or create either aborts the
            // export.
            if (deckId == null || modelId == null) {
                return ExportStatus.FAILED
            }

            // Look up the field names of the model
            val fieldNames: Array<String> = mAnkiDroid.getApi().getFieldList(modelId)
                ?: return ExportStatus.FAILED

            // Create arrays to hold field values and tags so we can
// efficiently bulk insert them all at once.
            val values = LinkedList<Array<String?>>()
            val tags: MutableList<Set<String>> = LinkedList()
            for (card in cards) {
                // Sized to the model's real field list; when the model has more fields than
                // configured, for example 4 against 3, index 3 stays null before
                // NoteFields.withEmptyForMissing handles it.
                val fields = arrayOfNulls<String>(fieldNames.size)
                for (i in fields.indices) {
                    if (i < AnkiConfig.getFields().size) {
                        fields[i] = card[AnkiConfig.getFields()[i]]
                    }
                }
                // Every card gets the tags from the same configuration, added in step with
                // `values` so indexes pair up.
                tags.add(AnkiConfig.getTags(context ?: return ExportStatus.FAILED))
                values.add(NoteFields.withEmptyForMissing(fields))
            }

            // Add cards to AnkiDroid
            mAnkiDroid.removeDuplicates(values, tags, modelId)
            val added: Int = mAnkiDroid.getApi().addNotes(modelId, deckId, values, tags)
            // Zero notes added counts as failure, including when there were no cards to export.
            return if (added == 0) {
                ExportStatus.FAILED
            } else ExportStatus.COMPLETED
        }

        override fun onPreExecute() {
            super.onPreExecute()
            setStatus(ExportStatus.IN_PROGRESS)
        }

        override fun onPostExecute(status: ExportStatus) {
            super.onPostExecute(status)
            // Reports the final status to the activity if one is still attached.
            setStatus(status)
        }
    }

    companion object {
        /**
         * Creates a new FlashCardExporterFragment
         *
         * @return A new instance of fragment FlashCardExporterFragment.
         */
        @JvmStatic
        fun newInstance(): FlashCardExporterFragment {
            return FlashCardExporterFragment()
        }
    }
}
