/*
 * Shows the edited verse list in a RecyclerView, with drag reordering and, in edit mode, deletion.
 * refreshData reads the rows of BookmarkRepository's edited-list cursor and keeps each row ID in
 * mList, which sets display order, and the row's BookItem in mData keyed by that ID.
 * onBindViewHolder resolves each position through both collections. A touch on a row's drag handle
 * is forwarded to an external ItemDragListener, and the DragStateListener callback onMoved
 * reorders mList. A tap opens the edited list through AppRouter, and the delete button removes the
 * row from storage and from mList.
 */
package lib.bible.editedlist;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.bible.R;
import lib.bible.data.BookItem;
import lib.page.core.AppRouter;
import lib.page.core.AppSettings;
import lib.page.core.BookmarkRepository;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ItemViewHolder>
        implements ItemTouchHelperCallback.DragStateListener{
    protected Activity mActivity;
    protected boolean mIsEditMode = false;
    /**
     * Row IDs in display order; each adapter position indexes into this list.
     */
    protected List<Integer> mList = new ArrayList<>();
    /**
     * Maps row ID to item. refreshData overwrites entries for the IDs it reads, while removeAt
     * changes only mList.
     */
    protected Map<Integer, BookItem> mData = new HashMap<>();
    /**
     * Read once in the constructor, so later changes to the setting are not seen. It is passed to
     * deleteEdited and placed in the router bundle.
     */
    protected int mLevel;
    /**
     * Set to the holder being bound and used only inside onBindViewHolder.
     */
    protected ItemViewHolder mHolder;
    protected ItemDragListener mItemDragListener;

    /** Interface */
    public interface ItemDragListener {
        void onStartDrag(RecyclerView.ViewHolder holder);
    }

    public FavoriteAdapter(Activity activity) {
        mActivity = activity;

        mLevel = AppSettings.instance.editLevel.get();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layoutItem;
        public ImageButton buttonDelete;
        public TextView textBookInfo;
        public TextView textItem;
        public ImageView imageItemMove;
        public View underline;

        public ItemViewHolder(View itemView) {
            super(itemView);

            layoutItem = itemView.findViewById(R.id.layout_item);
            buttonDelete = itemView.findViewById(R.id.button_delete);
            textBookInfo = itemView.findViewById(R.id.text_book_info);
            textItem = itemView.findViewById(R.id.text_item);
            imageItemMove = itemView.findViewById(R.id.image_item_move);
            underline = itemView.findViewById(R.id.underline);
        }

        public static void initDragTouch(ItemViewHolder holder) {
            holder.setDragTouchListener();
        }

        public void applyTheme() {

        }

        public final void setDragTouchListener() {
            imageItemMove.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A drag starts only on ACTION_DOWN on the handle. Returning true consumes
                    // every event of the gesture, so the handle view does not handle them itself.
                    if (mItemDragListener != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                        mItemDragListener.onStartDrag(ItemViewHolder.this);
                    }
                    return true;
                }
            });
        }

        final FavoriteAdapter getAdapter() {
            return FavoriteAdapter.this;
        }
    }

    /** Override */

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /** Public */

    public void notiDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public void onMoved(int from, int to) {
        // Equal positions are a no-op. For example, with [7,3,9], onMoved(0,2) removes index 0 to
        // give [3,9], then inserts 7 at index 2, giving [3,9,7].
        if (from != to) {
            int item = mList.remove(from);
            mList.add(to, item);
            notifyItemMoved(from, to);
        }
    }

    public void refreshData(boolean isEditMode) {
        // No change notification is sent here, so the RecyclerView shows the new rows only after
        // notiDataChanged or another notify call.
        mList.clear();
        mIsEditMode = isEditMode;

        // 1'st insert edited book list
        Cursor cursor = BookmarkRepository.instance.queryEditedList();
        while (cursor.moveToNext()) {
            AppSettings.EditedTable.EditedColumns columns = AppSettings.EditedTable.COLUMNS;
            // The row's ID column is the key that links mList to mData.
            int idx  = cursor.getInt(cursor.getColumnIndex(columns.getIdColumn()));
            mList.add(idx);

            // The -1 values and null fill BookItem fields that the edited table does not supply.
            BookItem item = new BookItem(-1, cursor.getString(cursor.getColumnIndex(columns.getBookNameColumn())),
                    cursor.getInt(cursor.getColumnIndex(columns.getChapterColumn())),
                    cursor.getInt(cursor.getColumnIndex(columns.getVerseColumn())),
                    cursor.getString(cursor.getColumnIndex(columns.getTextColumn())),
                    -1, null);

            mData.put(idx, item);
        }
        cursor.close();
    }

    public void removeAt(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one are rebound so they pick up their shifted positions.
        notifyItemRangeChanged(position, mList.size());
    }

    public void setDragListener(ItemDragListener listener) {
        mItemDragListener = listener;
    }

    @Override
    public FavoriteAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edited_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        mHolder = holder;

        mHolder.applyTheme();

        // Apply touch listener
        ItemViewHolder.initDragTouch(mHolder);

        // Set data
        int idx = mList.get(position);
        BookItem item = mData.get(idx);
        // Book "John", chapter 3, verse 16 shows as "John 3:16".
        mHolder.textBookInfo.setText(item.getBookName() + " " + item.getChapter() + ":" + item.getVerse());
        mHolder.textItem.setText(item.getText());

        // Check edit mode
        if (mIsEditMode)
            mHolder.buttonDelete.setVisibility(View.VISIBLE);
        else
            mHolder.buttonDelete.setVisibility(View.GONE);

        // Set listener
        mHolder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from the bind, because
                // moves and removals shift rows after binding. NO_POSITION means the holder has no
                // current row.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                Bundle bundle = new Bundle();
                bundle.putInt("idx", pos);
                bundle.putInt("edit_level", mLevel);
                // The whole ID list is passed with the tapped position, and idx indexes into that
                // list.
                bundle.putSerializable("list", (Serializable)mList);
                AppRouter.instance.openEditedList(bundle);
            }
        });

        mHolder.buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                int idx = mList.get(pos);
                // The row is deleted from storage by its ID at the captured edit level, then
                // dropped from mList by position.
                BookmarkRepository.instance.deleteEdited(mLevel, idx);
                removeAt(pos);
            }
        });
    }
}
