/*
 * Lists recommended QuestionContent items, and on the question screen slides each row in from the
 * left. submitList swaps in a copy of the list and redraws everything. onCreateViewHolder inflates
 * rows bound to the shared view model. onBindViewHolder binds the item and click callback, then,
 * when isQuestionFragment is true, animates translationX from minus the row width to zero. A row
 * that has not been laid out has no width yet, so its animation waits for the first layout change.
 * Each row stays invisible until its delayed animation starts.
 */
package lib.bible.aichat

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import lib.bible.aichat.room.QuestionContent
import lib.bible.databinding.ItemAiRecommendBinding

class QuestionAdapter(
    val viewModel: ChatViewmodel,
    val onClick: (QuestionContent) -> Unit,
    val isQuestionFragment: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by submitList and read by position in onBindViewHolder.
     */
    var items: List<QuestionContent> = ArrayList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the position is past the end of the list, getOrNull gives null and the row is left
        // unbound instead of throwing.
        items.getOrNull(position)?.let {
            (holder as QuestionViewHolder).run {
                bind(it, onClick)

                if (isQuestionFragment) {
                    val view = binding.root

                    // The width is only known after layout. Without a laid-out view, the start
                    // offset would be zero and no slide would show.
                    if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                        //it's already laid out, animate now
                        ObjectAnimator.ofFloat(binding.root, View.TRANSLATION_X, -binding.root.width.toFloat(), 0f).apply {
                            duration = 300
                            // The delay grows with position: position 0 waits 100 ms and position
                            // 2 waits 300 ms, so rows enter one after another.
                            startDelay = (100 * (position + 1)).toLong()
                            start()
                            // The row stays hidden during the start delay, and the listener makes
                            // it visible in onAnimationStart.
                            binding.root.visibility = View.INVISIBLE
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(p0: Animator) {
                                    binding.root.visibility = View.VISIBLE
                                }

                                override fun onAnimationEnd(p0: Animator) {}
                                override fun onAnimationCancel(p0: Animator) {}
                                override fun onAnimationRepeat(p0: Animator) {}
                            })
                        }
                    } else {
                        //it's not laid out, wait until it's laid out then animate
                        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                                                        oldRight: Int, oldBottom: Int) {
                                // The listener removes itself first, so later layout passes do not
                                // start the slide again.
                                view.removeOnLayoutChangeListener(this)

                                // This is the same slide as the laid-out branch, now using the
                                // measured width.
                                ObjectAnimator.ofFloat(binding.root, View.TRANSLATION_X, -binding.root.width.toFloat(), 0f).apply {
                                    duration = 300
                                    startDelay = (100 * (position+1)).toLong()
                                    start()
                                    binding.root.visibility = View.INVISIBLE
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(p0: Animator) {
                                            binding.root.visibility = View.VISIBLE
                                        }

                                        override fun onAnimationEnd(p0: Animator) {}
                                        override fun onAnimationCancel(p0: Animator) {}
                                        override fun onAnimationRepeat(p0: Animator) {}
                                    })
                                }
                            }
                        })
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each row binding gets the view model as vm for use in its layout.
        val binding = ItemAiRecommendBinding.inflate(LayoutInflater.from(parent.context)).apply { vm = viewModel }
        return QuestionViewHolder(binding)
    }

    override fun getItemCount() = items.size

    fun submitList(list: List<QuestionContent>) {
        // The list is copied, so later changes to the caller's list do not alter items.
        items = list.toMutableList()
        notifyDataSetChanged()
    }
}
