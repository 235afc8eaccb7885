package io.adn.sdk.internal.ui.utils

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import io.adn.sdk.internal.common.model.Destroyable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns false when the parent is not a View (a detached view or a hierarchy root), so such views
 * count as not visible.
 */
private fun View.isPartiallyVisible(): Boolean {
    val parentViewRect = (parent as? View)?.let { vg ->
        Rect().apply { vg.getGlobalVisibleRect(this) }
    } ?: return false

    // The return value is ignored; the intersection with the parent's global rect decides partial
    // visibility.
    val viewRect = Rect().apply { getGlobalVisibleRect(this) }
    return Rect.intersects(viewRect, parentViewRect)
}

/**
 * Attempts to append a [view] to the [ViewGroup].
 * If [view] or `this` is null, the operation is skipped and considered successful.
 * Trying to add the [view] again will result in a failure.
 *
 * @param view The [View] to be added.
 * @param index The index at which the [view] should be inserted.
 * @param width The width to set in the [ViewGroup.LayoutParams].
 * @param height The height to set in the [ViewGroup.LayoutParams].
 * @return A [Result] wrapping [Unit] if successful, or a failure with the original exception if an error occurs.
 */
fun ViewGroup?.addView(
    view: View?,
    index: Int,
    width: Int,
    height: Int
): Result<Unit> = runCatching {
    // A null receiver or view is a successful no-op; exceptions such as adding a view that already
    // has a parent become a failure.
    if (view != null && this != null) {
        addView(
            view,
            index,
            ViewGroup.LayoutParams(width, height)
        )
    }
}

/**
 * Attempts to append a [view] to the [ViewGroup] with [ViewGroup.LayoutParams.MATCH_PARENT] width and height.
 * If [view] or `this` is null, the operation is skipped and considered successful.
 * Trying to add the [view] again will result in a failure.
 *
 * @param view The [View] to be added.
 * @return A [Result] wrapping [Unit] if successful, or a failure with the original exception if an error occurs.
 */
fun ViewGroup?.addViewWithMatchParent(view: View?): Result<Unit> = runCatching {
    if (view != null && this != null) {
        addView(
            view,
            ViewGroup.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            )
        )
    }
}

/**
 * Destroys all child views of the [ViewGroup] that implement [Destroyable],
 * and removes them from the view hierarchy.
 *
 * For views that are [ComposeView], their composition is properly disposed via
 * [ComposeView.disposeComposition] to release Compose resources.
 * Other [Destroyable] views are destroyed by invoking their [Destroyable.destroy] method.
 */
internal fun ViewGroup.destroyAndClearViews() {
    // ComposeView is matched first, so a ComposeView that also implements Destroyable only has its
    // composition disposed and destroy() is not called.
    for (i in 0 until childCount) {
        when (val child = getChildAt(i)) {
            is ComposeView -> {
                child.disposeComposition()
            }
            is Destroyable -> {
                child.destroy()
            }
        }
    }
    // Children are removed only after the loop, so indices stay valid while iterating.
    removeAllViews()
}

/**
 * Attempts to detach the [View] from its parent [ViewGroup].
 * If it is not attached to a ViewGroup, the operation is skipped and considered successful.
 * Trying to detach the [View] again will result in a failure.
 *
 * @return A [Result] wrapping [Unit] if successful, or a failure with the original exception if an error occurs.
 */
fun View.detachFromParent(): Result<Unit?> = runCatching {
    (parent as? ViewGroup)?.removeView(this)
}

/**
 * Safely removes the specified child [view] from this [ViewGroup].
 * If the view or the [ViewGroup] is null, the function returns a success result without performing any action.
 * Trying to remove the same child view again will result in a failure, as the view has already been removed from the hierarchy.
 *
 * @param view The child [View] to remove from this [ViewGroup]. If null, the operation is skipped.
 * @return [Result.success] if the view was removed successfully or if no action was needed, or [Result.failure] if an exception occurred.
 */
fun ViewGroup?.detachView(view: View?): Result<Unit> = runCatching {
    // A null receiver or view is a successful no-op; exceptions thrown by removeView become a
    // failure.
    if (view != null && this != null) {
        removeView(view)
    }
}

/**
 * Returns the visible percentage (0.0 to 1.0) of this [View] on the screen.
 * This calculation considers the view's visibility, transparency, and whether it's within the parent's bounds.
 *
 * @return A [Float] representing the visible percentage.
 */
fun View.getVisiblePercent(): Float? {
    // Hidden, fully transparent, or outside-the-parent views report 0 without measuring the
    // clipped area.
    if (!isShown || alpha == 0f || !isPartiallyVisible()) return 0f

    val globalRect = Rect()
    // getGlobalVisibleRect returns false when the view is entirely clipped.
    if (!getGlobalVisibleRect(globalRect)) {
        return 0f
    }

    // Full laid-out size; a zero-size view (for example, one not yet measured) returns 0 instead
    // of dividing by zero.
    val totalViewArea = (width * height).toFloat()
    if (totalViewArea == 0f) {
        return 0f
    }

    // Example: a 200x100 view with a 200x50 visible rect gives 10000 / 20000 = 0.5.
    val visibleViewArea = globalRect.width() * globalRect.height()
    return visibleViewArea / totalViewArea
}

/**
 * Checks if the [ViewGroup] has any child views.
 *
 * @return `true` if the [ViewGroup] has no children, `false` otherwise.
 */
internal val ViewGroup.isEmpty: Boolean get() = childCount == 0

/**
 * Asynchronously sets the image of the [ImageView] from a given [File].
 * Decoding the file runs on an IO thread.
 *
 * @param file The [File] containing the image to set, or null to clear the image.
 * @return `true` if an image was successfully decoded from [file] and set,
 *         `false` if [file] is null, or if an error occurred during decoding/assignment.
 */
internal suspend fun ImageView.setImageFile(file: File?): Boolean = runCatching {
    // Clears the previous image first, so a null file or a failed decode leaves the view empty
    // rather than stale.
    setImageBitmap(null)
    file?.let {
        withContext(Dispatchers.IO) {
            // decodeFile returns null for unreadable or undecodable files, which makes the result
            // false.
            BitmapFactory.decodeFile(it.absolutePath)
        }?.also {
            // Runs after withContext returns, back on the caller's dispatcher.
            setImageBitmap(it)
        }
    } != null
}.getOrElse { false }
