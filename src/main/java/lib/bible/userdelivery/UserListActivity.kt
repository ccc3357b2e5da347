/*
 * Puts the view model into edit mode and binds a GeneralAdapter whose rows all use one layout and
 * receive the view model. It then loads the type's full list in descending order. Each userItem
 * change is submitted to the adapter and diffed.
 */
package lib.bible.userdelivery

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import lib.bible.R
import lib.bible.databinding.ActivityUserListBinding
import lib.page.core.ContentRepository
import lib.page.core.UserContent
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder

/**
 * The whole list of one memo type ("Delivery_Type"), hidden memos too, in edit mode: each row can be
 * deleted or shown / hidden.
 */
class UserListActivity : AppCompatActivity() {
    lateinit var binding: ActivityUserListBinding

    /**
     * Created straight from the factory, not through a ViewModelProvider. It is not kept in the
     * activity's ViewModelStore, so a recreated activity builds and loads a new one.
     */
    val viewModel: UserContentViewModel by lazy {
        ViewModelFactory(ContentRepository.getInstance()).create(UserContentViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_list)
        viewModel.isEditMode = true
        val adapter = GeneralAdapter(
            mDiffSpec = object : DiffUtil.ItemCallback<UserContent>() {
                // Rows match by id, so deleting a memo removes just its row.
                override fun areItemsTheSame(oldItem: UserContent, newItem: UserContent) = oldItem.id == newItem.id
                override fun areContentsTheSame(oldItem: UserContent, newItem: UserContent) = oldItem == newItem
            },
            mViewHolderSpec = { viewType, view -> GeneralViewHolder.create(view, viewType, viewModel) },
            mLayoutResIdSpec = { _: UserContent -> R.layout.layout_user_item }
        )
        binding.rcUserList.adapter = adapter
        viewModel.userItem.observe(this) { adapter.submitList(it) }
        viewModel.loadItems(intent.getStringExtra("Delivery_Type") ?: "pray", true, ContentRepository.SortOrder.DESC)
    }
}
