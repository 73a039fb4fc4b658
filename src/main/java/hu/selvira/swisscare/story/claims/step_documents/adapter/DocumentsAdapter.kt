/*
 * Shows claim documents as one flat RecyclerView list of headers, add tiles, file tiles and
 * separators, grouped by ClaimsDocumentSection. bindDocuments builds the list in a fixed section
 * order, and addDocuments and removeAt then insert or drop file tiles. Positions are never stored:
 * computeSectionOffsets derives each section's add-tile index from the per-section file counts.
 * addDocuments, onAddClicked, selectAt and removeAt all rely on it, so itemCounts must change in
 * step with items. Taps go out through onTypeSelected, onFileSelected, onFileRemoved and
 * onExemptionTapped.
 */
package hu.selvira.swisscare.story.claims.step_documents.adapter

import com.orhanobut.logger.Logger
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.ui.ClaimsDocumentSection
import hu.selvira.swisscare.ui.DocumentInfo
import hu.selvira.swisscare.databinding.ImageViewBindingBase
import hu.selvira.swisscare.databinding.StepDocumentsBindingBase
import hu.selvira.swisscare.ui.binding.prepareItemOnClick
import hu.selvira.swisscare.extensions.getOrDefaultValue
import pl.aprilapps.easyphotopicker.MediaFile

class DocumentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Row kinds of the flat list; getItemViewType maps them to view types 0 to 3, and
   * onCreateViewHolder builds a holder for each type.
   */
  sealed class DocumentItem {
    class HeaderItem(val type: ClaimsDocumentSection, val onTap: (() -> Unit)? = null): DocumentItem()
    class FileItem(val info: DocumentInfo): DocumentItem()
    object AddItem: DocumentItem()
    object SeparatorItem: DocumentItem()
  }

  var onTypeSelected: ((ClaimsDocumentSection) -> Unit)? = null
  private var onFileRemoved: ((Pair<ClaimsDocumentSection, MediaFile>) -> Unit)? = null
  private var onFileSelected: ((MediaFile) -> Unit)? = null
  var onExemptionTapped: ((ClaimsDocumentSection) -> Unit)? = null

  /**
   * Rows of all sections in display order; an index into this list is the adapter position.
   */
  private val items = ArrayList<DocumentItem>()
  /**
   * Number of FileItem rows per section. bindDocuments sets each to 0, and addDocuments and
   * removeAt keep it in step; every offset is computed from it.
   */
  private val itemCounts = HashMap<ClaimsDocumentSection, Int>()
  /**
   * Sections being shown; onAddClicked checks it to tell OTHER from EXEMPTION_CONFIRMATION, which
   * share one offset.
   */
  private var supportedTypes: Set<ClaimsDocumentSection> = linkedSetOf()

  /**
   * Returns each section's add-tile position, assuming DETAILS and PROOF are both present: the
   * header is at 0 and the add tile at 1, followed by the DETAILS files, a separator, the PROOF
   * header and the PROOF add tile. Example: with 2 DETAILS files, proofOffset is 2 + 1 + 3 = 6;
   * with no PROOF files, the shared later offset is 6 + 0 + 3 = 9.
   */
  private fun computeSectionOffsets(): Map<ClaimsDocumentSection, Int> {
    val detailsOffset = 1
    // detailsCount + header + separator + add
    val proofOffset = (itemCounts[ClaimsDocumentSection.DETAILS] ?: 0) + 1 + 3
    // exemption and other sections are given the same offset
    val otherOffset = proofOffset + (itemCounts[ClaimsDocumentSection.PROOF] ?: 0) + 3
    val exemptionOffset = proofOffset + (itemCounts[ClaimsDocumentSection.PROOF] ?: 0) + 3
    return hashMapOf(
      ClaimsDocumentSection.DETAILS to detailsOffset,
      ClaimsDocumentSection.PROOF to proofOffset,
      ClaimsDocumentSection.OTHER to otherOffset,
      ClaimsDocumentSection.EXEMPTION_CONFIRMATION to exemptionOffset
    )
  }

  /**
   * Inserts the files right after the section's existing files, at add offset + count + 1. For a
   * DETAILS section with no files, that is 1 + 0 + 1 = 2, just below the add tile. The count is
   * raised only after the insert, so the position is taken from the old count. With notifyChanged
   * false, the range notification is skipped.
   */
  fun addDocuments(documentType: ClaimsDocumentSection, files: List<MediaFile>, notifyChanged: Boolean = true) {
    val offsets = computeSectionOffsets()
    val offset = offsets.getOrDefaultValue(documentType, 0) +
        itemCounts.getOrDefaultValue(documentType, 0) + 1
    items.addAll(offset, files.map { DocumentItem.FileItem(DocumentInfo(it)) })
    itemCounts[documentType] = itemCounts.getOrDefaultValue(documentType, 0) + files.size
    if (notifyChanged)  {
      notifyItemRangeInserted(offset, files.size)
    }
  }

  fun setOnFileRemovedListener(fileRemovedCallback: ((Pair<ClaimsDocumentSection, MediaFile>) -> Unit)?) {
    this.onFileRemoved = fileRemovedCallback
  }

  fun setOnFileSelectedListener(fileSelected: ((MediaFile) -> Unit)?) {
    this.onFileSelected = fileSelected
  }

  override fun getItemCount(): Int = items.size

  // 0 = header, 1 = add, 2 = document, 3 = separator
  override fun getItemViewType(position: Int): Int {
    val item = items[position]
    return when (item) {
      is DocumentItem.HeaderItem -> 0
      is DocumentItem.AddItem -> 1
      is DocumentItem.FileItem -> 2
      is DocumentItem.SeparatorItem -> 3
    }
  }

  /**
   * Only headers and file tiles need data; add and separator rows are static layouts. A holder of
   * the wrong type for its row throws.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = items[position]
    (item as? DocumentItem.HeaderItem)?.let {
      val typeHolder = holder as? TypeViewHolder
        ?: throw IllegalStateException("Invalid binding holder for position $position")
      typeHolder.bind(it.type, it.onTap)
      return
    }

    (item as? DocumentItem.FileItem)?.let {
      val documentHolder = holder as? DocumentViewHolder
        ?: throw IllegalStateException("Invalid binding holder for position $position")
      documentHolder.bind(it.info)
      return
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      0 -> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
          LayoutInflater.from(parent.context),
          R.layout.claim_document_item_header,
          parent,
          false
        ) as StepDocumentsBindingBase

        TypeViewHolder(binding)
      }
      1 -> {
        val view = LayoutInflater.from(parent.context)
          .inflate(R.layout.claim_document_item_add, parent, false)
        val holder = PlainViewHolder(view)

        // Add tiles pass their position to onAddClicked, which maps it to a section.
        holder.prepareItemOnClick { _, position -> onAddClicked(position) }

        holder
      }
      2 -> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
          LayoutInflater.from(parent.context),
          R.layout.claim_document_item_content,
          parent,
          false
        ) as ImageViewBindingBase

        // Both remove and tap on a file tile work by position, which is looked up again in items
        // when the click happens.
        val holder = DocumentViewHolder(binding) { removeAt(it) }
        holder.prepareItemOnClick { _, index -> selectAt(index) }

        holder
      }
      3 -> {
        val view = LayoutInflater.from(parent.context)
          .inflate(R.layout.claim_document_item_separator, parent, false)
        return SeparatorViewHolder(view)
      }
      else -> throw IllegalStateException("Not supported insurance item")
    }
  }

  /**
   * Appends rows section by section in the order DETAILS, PROOF, EXEMPTION_CONFIRMATION, OTHER. It
   * never clears items or itemCounts, so the offsets only match when it runs on an empty adapter.
   */
  fun bindDocuments(
    supportedTypes: Set<ClaimsDocumentSection>,
    documents: Map<ClaimsDocumentSection, List<MediaFile>>
  ) {
    this.supportedTypes = supportedTypes

    if (supportedTypes.contains(ClaimsDocumentSection.DETAILS)) {
      items.add(DocumentItem.HeaderItem(ClaimsDocumentSection.DETAILS))
      // The presense of these item will conform with the offset
      items.add(DocumentItem.AddItem)
      // The count must exist before addDocuments runs, because it computes the insert position
      // from it.
      itemCounts[ClaimsDocumentSection.DETAILS] = 0

      documents[ClaimsDocumentSection.DETAILS]?.let {
        addDocuments(ClaimsDocumentSection.DETAILS, it)
      }
      // Only DETAILS and PROOF get a trailing separator, which is what the + 3 steps in
      // computeSectionOffsets count on.
      items.add(DocumentItem.SeparatorItem)
    }

    if (supportedTypes.contains(ClaimsDocumentSection.PROOF)) {
      items.add(DocumentItem.HeaderItem(ClaimsDocumentSection.PROOF))
      items.add(DocumentItem.AddItem)
      itemCounts[ClaimsDocumentSection.PROOF] = 0

      documents[ClaimsDocumentSection.PROOF]?.let {
        addDocuments(ClaimsDocumentSection.PROOF, it)
      }
      items.add(DocumentItem.SeparatorItem)
    }

    if (supportedTypes.contains(ClaimsDocumentSection.EXEMPTION_CONFIRMATION)) {
      // Only this header gets a tap handler, and it forwards the tap to onExemptionTapped.
      items.add(DocumentItem.HeaderItem(ClaimsDocumentSection.EXEMPTION_CONFIRMATION) {
        print("Exemption tapped")
        onExemptionTapped?.invoke(ClaimsDocumentSection.EXEMPTION_CONFIRMATION)
      })
      items.add(DocumentItem.AddItem)
      itemCounts[ClaimsDocumentSection.EXEMPTION_CONFIRMATION] = 0

      documents[ClaimsDocumentSection.EXEMPTION_CONFIRMATION]?.let {
        addDocuments(ClaimsDocumentSection.EXEMPTION_CONFIRMATION, it)
      }
    }

    if (supportedTypes.contains(ClaimsDocumentSection.OTHER)) {
      items.add(DocumentItem.HeaderItem(ClaimsDocumentSection.OTHER))
      items.add(DocumentItem.AddItem)
      itemCounts[ClaimsDocumentSection.OTHER] = 0

      documents[ClaimsDocumentSection.OTHER]?.let {
        addDocuments(ClaimsDocumentSection.OTHER, it)
      }
    }
    notifyDataSetChanged()
  }

  /**
   * Headers and separators take 3 spans, so they fill a row when the grid has 3 spans; add and
   * file tiles take 1.
   */
  fun getSpanSize(position: Int): Int {
    return when (getItemViewType(position)) {
      0,
      3 -> 3
      else -> 1
    }
  }

  /**
   * Finds a file's section by testing whether its position lies after a section's add offset,
   * checking the later offsets first. Example: with 2 DETAILS files, the PROOF offset is 6, so
   * position 3 falls through to DETAILS and position 7 returns PROOF.
   */
  private fun getDocumentTypeAt(position: Int): ClaimsDocumentSection {
    val offsets = computeSectionOffsets()

    if (offsets.getOrDefaultValue(ClaimsDocumentSection.OTHER, 0) < position) {
      return ClaimsDocumentSection.OTHER
    }
    if (offsets.getOrDefaultValue(ClaimsDocumentSection.PROOF, 0) < position) {
      return ClaimsDocumentSection.PROOF
    }
    if (offsets.getOrDefaultValue(ClaimsDocumentSection.EXEMPTION_CONFIRMATION, 0) < position) {
      return ClaimsDocumentSection.EXEMPTION_CONFIRMATION
    }
    return ClaimsDocumentSection.DETAILS
  }

  /**
   * Matches the position exactly against each add-tile offset; a position that is not an add tile
   * selects nothing. OTHER is tested before EXEMPTION_CONFIRMATION because both share one offset,
   * so when both are supported, OTHER wins.
   */
  private fun onAddClicked(position: Int) {
    Logger.d("Clicked on add at $position")
    val offsets = computeSectionOffsets()
    val detailsOffset = offsets[ClaimsDocumentSection.DETAILS]
    val proofOffset = offsets[ClaimsDocumentSection.PROOF]
    val exemptionOffset = offsets[ClaimsDocumentSection.EXEMPTION_CONFIRMATION]
    val otherOffset = offsets[ClaimsDocumentSection.OTHER]

    val selected = when {
      detailsOffset != null && position == detailsOffset -> ClaimsDocumentSection.DETAILS
      proofOffset != null && position == proofOffset -> ClaimsDocumentSection.PROOF
      supportedTypes.contains(ClaimsDocumentSection.OTHER) && otherOffset != null && position == otherOffset -> ClaimsDocumentSection.OTHER
      supportedTypes.contains(ClaimsDocumentSection.EXEMPTION_CONFIRMATION) && exemptionOffset != null && position == exemptionOffset -> ClaimsDocumentSection.EXEMPTION_CONFIRMATION
      else -> null
    }
    Logger.d("Selected document type is: $selected")
    selected?.let {
      onTypeSelected?.invoke(it)
    }
  }

  private fun selectAt(position: Int) {
    val selectedSection = getDocumentTypeAt(position)
    val offsets = computeSectionOffsets()
    // The logged index is relative to the section's add offset, so the first file in a section
    // logs as 1.
    Logger.d("Document selected @ position: ${position - offsets.getOrDefaultValue(selectedSection, 0)} for category $selectedSection")

    // A row at this position that is not a file throws instead of calling the listener.
    val file = (items[position] as? DocumentItem.FileItem)?.info?.attachment
      ?: throw IllegalStateException("Media file during delete shouldn't be null")

    onFileSelected?.invoke(file)
  }

  private fun removeAt(position: Int) {
    val selectedSection = getDocumentTypeAt(position)
    val offsets = computeSectionOffsets()
    Logger.d("Document removed @ position: ${position - offsets.getOrDefaultValue(selectedSection, 0)} for category $selectedSection")

    // The file is read before the row is removed; a row that is not a file throws and leaves items
    // unchanged.
    val file = (items[position] as? DocumentItem.FileItem)?.info?.attachment
      ?: throw IllegalStateException("Media file during delete shouldn't be null")

    items.removeAt(position)
    notifyItemRemoved(position)
    // Decrementing the count moves every later section's offset back by one, which keeps
    // computeSectionOffsets in step with items.
    itemCounts[selectedSection] = itemCounts.getOrDefaultValue(selectedSection, 0) - 1

    onFileRemoved?.invoke(selectedSection to file)
  }

  companion object
}
