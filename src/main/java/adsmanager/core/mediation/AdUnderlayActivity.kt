/*
 * Shows a black fullscreen screen with a countdown and a drawn close button during the pause
 * between ads. The controller launches it through createIntent; a message posted from onCreate
 * then hands the activity to AdUnderlayController, which sets the two callback fields and later
 * calls startCountdown. startCountdown either runs a per-second timer or reveals the close button
 * at once, and only then does a tap invoke onCloseButtonClicked and finish. onDestroy cancels the
 * timer and reports back through onActivityDestroyed.
 */
package adsmanager.core.mediation

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

// -------------------------------------------------------------------------
// Activity mínima para ocultar la aplicación de fondo durante la pausa
// entre anuncios. La lógica de countdown decide cuándo mostrar el botón
// de cerrar.
// -------------------------------------------------------------------------
class AdUnderlayActivity : AppCompatActivity() {

    private var timerTextView: TextView? = null
    private var closeButton: ImageView? = null

    // Tiempo mínimo que debe permanecer la pantalla visible antes de permitir
    // cerrarla. Si es 0, se muestra el botón de inmediato.
    private var timeToSkip: Int = 0
    /**
     * Set only by showCloseButton; the click listener ignores taps until it is true.
     */
    private var canSkip: Boolean = false

    /**
     * Assigned by the controller when it binds this activity; onDestroy clears both so the
     * activity no longer holds the controller's lambdas.
     */
    internal var onCloseButtonClicked: (() -> Unit)? = null
    internal var onActivityDestroyed: (() -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated from saved state, so it finishes
        // at once instead of rebuilding the screen without a controller binding.
        if (savedInstanceState != null) {
            finish()
            return
        }
        timeToSkip = intent.getIntExtra(EXTRA_TIME_TO_SKIP, 0)
        setupFullscreen()

        val layout = createContentView(timeToSkip)
        setContentView(layout)

        // The handoff runs on a later main-thread message, after onCreate has returned and the
        // views exist, so a countdown started from the controller finds timerTextView and
        // closeButton set.
        layout.post {
            AdUnderlayController.onActivityCreated(this)
        }
    }

    override fun onBackPressed() {
        // Evitamos cerrar la activity con el botón atrás.
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        onCloseButtonClicked = null
        // The destroyed callback runs after the timer is cancelled and the click callback cleared,
        // and is then dropped so it fires once per instance.
        onActivityDestroyed?.invoke()
        onActivityDestroyed = null
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }

    /**
     * A timeToSkip of 0 or less shows the button immediately; otherwise a timer of that many
     * seconds runs first.
     */
    fun startCountdown() {
        if (timeToSkip > 0) {
            startSkipTimer(timeToSkip)
        } else {
            showCloseButton()
        }
    }

    /**
     * Called both from the close button and by the controller; overridePendingTransition(0, 0)
     * after finish removes the exit animation, matching the NO_ANIMATION launch flag.
     */
    fun closeActivity() {
        countDownTimer?.cancel()
        countDownTimer = null
        finish()
        overridePendingTransition(0, 0)
    }

    // ------------------------------------------------------------------
    // Creación de la UI - Pantalla negra con botón de cerrar
    // ------------------------------------------------------------------

    private fun createContentView(timeToSkip: Int): View {
        val rootLayout = FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        }

        // 48dp and 24dp converted to pixels; on a density of 2.0 that is 96 px and 48 px.
        val buttonSize = (48 * resources.displayMetrics.density).toInt()
        val buttonMargin = (24 * resources.displayMetrics.density).toInt()

        // Timer text (visible durante el countdown)
        timerTextView = TextView(this).apply {
            text = timeToSkip.toString()
            textSize = 16f
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            val params = FrameLayout.LayoutParams(buttonSize, buttonSize).apply {
                gravity = Gravity.END or Gravity.TOP
                // The status bar height is added because setupFullscreen lets content draw under
                // the system bars, so the top margin alone would place the view in that area.
                topMargin = buttonMargin + getStatusBarHeight()
                marginEnd = buttonMargin
            }
            layoutParams = params
            // Stays hidden until startSkipTimer shows it, so it never appears when timeToSkip is
            // 0.
            visibility = View.GONE
        }

        // Botón de cerrar con icono de X
        closeButton = ImageView(this).apply {
            setImageDrawable(createCloseDrawable())
            contentDescription = "Close"
            val params = FrameLayout.LayoutParams(buttonSize, buttonSize).apply {
                gravity = Gravity.END or Gravity.TOP
                topMargin = buttonMargin + getStatusBarHeight()
                marginEnd = buttonMargin
            }
            layoutParams = params
            // 12dp padding on each side of the 48dp view leaves a 24dp area for the drawn X.
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            isClickable = true
            visibility = View.GONE
            setOnClickListener {
                // The callback runs before closeActivity, so the controller is notified while the
                // activity is still alive.
                if (canSkip) {
                    onCloseButtonClicked?.invoke()
                    closeActivity()
                }
            }
        }

        rootLayout.addView(timerTextView)
        rootLayout.addView(closeButton)

        return rootLayout
    }

    private fun createCloseDrawable(): Drawable {
        return object : Drawable() {
            private val paint = Paint().apply {
                color = Color.WHITE
                strokeWidth = 4f * resources.displayMetrics.density
                strokeCap = Paint.Cap.ROUND
                isAntiAlias = true
            }

            override fun draw(canvas: android.graphics.Canvas) {
                val bounds = bounds
                // Both strokes are inset by 20% of the width on every side; for 24 px bounds that
                // is 4.8 px, so each line spans 4.8 to 19.2.
                val padding = bounds.width() * 0.2f

                // Línea diagonal \
                canvas.drawLine(
                    bounds.left + padding, bounds.top + padding,
                    bounds.right - padding, bounds.bottom - padding,
                    paint
                )
                // Línea diagonal /
                canvas.drawLine(
                    bounds.right - padding, bounds.top + padding,
                    bounds.left + padding, bounds.bottom - padding,
                    paint
                )
            }

            override fun setAlpha(alpha: Int) {
                paint.alpha = alpha
            }

            override fun setColorFilter(colorFilter: ColorFilter?) {
                paint.colorFilter = colorFilter
            }

            override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
        }
    }

    private fun getStatusBarHeight(): Int {
        // Looks up the platform dimension by name; an id of 0 means it was not found, and 24dp is
        // used instead.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            (24 * resources.displayMetrics.density).toInt()
        }
    }

    private fun setupFullscreen() {
        // Content extends behind the status and navigation bars, which are made transparent and
        // then hidden; a swipe shows them temporarily, and FLAG_KEEP_SCREEN_ON keeps the display
        // awake.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    private fun showCloseButton() {
        canSkip = true
        timerTextView?.visibility = View.GONE
        closeButton?.visibility = View.VISIBLE
    }

    private fun startSkipTimer(secondsToSkip: Int) {
        timerTextView?.text = secondsToSkip.toString()
        timerTextView?.visibility = View.VISIBLE

        // Runs secondsToSkip * 1000 ms with one tick per second; onFinish reveals the close button
        // and enables skipping.
        countDownTimer = object : CountDownTimer((secondsToSkip * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 1 is added to show the seconds still left: with 5
                // s, a tick at 4990 ms shows 5 and one at 999 ms shows 1.
                val remaining = (millisUntilFinished / 1000).toInt() + 1
                timerTextView?.text = remaining.toString()
            }

            override fun onFinish() {
                showCloseButton()
            }
        }.start()
    }

    companion object {
        private const val EXTRA_TIME_TO_SKIP = "extra_time_to_skip"

        fun createIntent(context: Context, timeToSkip: Int): Intent {
            return Intent(context, AdUnderlayActivity::class.java).apply {
                // NEW_TASK lets the intent be started from a non-Activity context; NO_ANIMATION
                // launches it without a transition.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                putExtra(EXTRA_TIME_TO_SKIP, timeToSkip)
            }
        }
    }
}
