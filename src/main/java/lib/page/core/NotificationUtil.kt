/*
 * Builds, posts and cancels the app's custom-layout notifications for bookmarked-verse review,
 * prayer and emotion. Each build method first registers its channel, which also sets the matching
 * lateinit channel id. It then loads content and fills RemoteViews through the make and apply
 * helpers, which attach PendingIntents from the create PendingIntent methods. Layouts and builder
 * settings branch on SDK level: API 24 to 30 use one layout set, and every other level uses a
 * second set. pickRandomReviewItem stores the chosen bookmark id in the shared itemId, which
 * createReviewContentPendingIntent reads later, so a review item must be picked before its views
 * are built.
 */
package lib.page.core

import android.app.ActivityOptions
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.bible.R
import lib.bible.data.BookItem
import lib.bible.userdelivery.MemoDeliveryActivity
import lib.page.core.util.CLog
import lib.page.core.util.FunctionUtil

object NotificationUtil {
    /**
     * Index into the bookmark id list from the last pick; only pickRandomReviewItem writes it.
     */
    private var randomIndex: Int = 0
    /**
     * Bookmark id of the last review pick, read by createReviewContentPendingIntent; it keeps its
     * previous value when the bookmark list is empty.
     */
    private var itemId: Int = 0

    /**
     * Fixed ids, so posting again with the same id replaces the shown notification in place, and
     * the cancel methods remove it by the same id.
     */
    val reviewNotiId: Int = 1050
    val prayNotiId: Int = 1051
    val emotionNotiId: Int = 1052
    /**
     * Only cancelled here; no builder in this object posts a notification under this id.
     */
    private val appRunningNotiId: Int = 100001

    /**
     * Each id is assigned only by its create channel method; reading one before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notiChannelId: String
    lateinit var emotionChannelId: String
    lateinit var prayChannelId: String

    // 감정 알림
    fun showEmotionNotificationIfEnabled() {
        val app = AppContext.getAppContext()
        // The pref defaults to false, so an unset preference shows nothing.
        if (Prefs.getBoolean("NOTIFICATION_EMOTION", false)) {
            val manager = NotificationManagerCompat.from(app)
            // A fresh scope per call, not tied to any lifecycle; the build starts on Main and
            // switches to IO itself for the repository lookup.
            val job = CoroutineScope(Dispatchers.Main)
            job.launch {
                val noti = buildEmotionNotification(app)
                manager.notify(emotionNotiId, noti!!)
            }
        }
    }

    // 기도 알림
    fun showPrayNotificationIfEnabled() {
        val app = AppContext.getAppContext()
        // Same gating and launch pattern as the emotion notification, with the prayer pref,
        // builder and id.
        if (Prefs.getBoolean("NOTIFICATION_PRAY", false)) {
            val manager = NotificationManagerCompat.from(app)
            val job = CoroutineScope(Dispatchers.Main)
            job.launch {
                val noti = buildPrayNotification(app)
                manager.notify(prayNotiId, noti!!)
            }
        }
    }

    fun cancelEmotionNotification() {
        NotificationManagerCompat.from(AppContext.getAppContext()).cancel(emotionNotiId)
    }

    /**
     * Uses the platform NotificationManager from the given context instead of the compat wrapper
     * and app context used by the other cancel methods.
     */
    fun cancelAppRunningNotification(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(appRunningNotiId)
    }
    
    fun cancelPrayNotification() {
        NotificationManagerCompat.from(AppContext.getAppContext()).cancel(prayNotiId)
    }

    /**
     * The id is assigned before the SDK check, so builders can use emotionChannelId on versions
     * below O as well, where the channel argument has no effect.
     */
    fun createEmotionChannel(context: Context) {
        emotionChannelId = context.packageName + ".EMOTION"
        CLog.d("DEV_CHANNEL", "CHANNEL :: " + emotionChannelId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creates the channel only once; Android keeps an existing channel's importance and
            // visibility, so changing those settings here would need a new id.
            if (notificationManager.getNotificationChannel(emotionChannelId) == null) {
                val notificationChannel = NotificationChannel(emotionChannelId,
                    context.getString(R.string.noti_channel_app_running), NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.setShowBadge(false)
                // Secret visibility keeps these notifications off the lock screen; badges are also
                // turned off.
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET)
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }
    /**
     * Same registration pattern as createEmotionChannel, for the review channel used by both
     * review builders.
     */
    fun createNotiChannel(context: Context) {
        notiChannelId = context.packageName + ".NOTI_V1"
        CLog.d("DEV_CHANNEL", "CHANNEL :: " + notiChannelId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (notificationManager.getNotificationChannel(notiChannelId) == null) {
                val notificationChannel = NotificationChannel(notiChannelId,
                    context.getString(R.string.noti_channel_app_running), NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.setShowBadge(false)
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET)
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }

    /**
     * Same registration pattern, for the prayer channel used by buildPrayNotification.
     */
    fun createPrayChannel(context: Context) {
        prayChannelId = context.packageName + ".PRAY1"
        CLog.d("DEV_CHANNEL", "CHANNEL :: " + prayChannelId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (notificationManager.getNotificationChannel(prayChannelId) == null) {
                val notificationChannel = NotificationChannel(prayChannelId,
                    context.getString(R.string.noti_channel_app_running), NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.setShowBadge(false)
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET)
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }

    /**
     * API 24 to 30 get noti_review_big and every other level gets noti_review_big_new, including
     * levels below 24; both are filled by applyReviewView, never the New variant.
     */
    fun makeBigReviewView(context: Context, bookItem: BookItem?): RemoteViews {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            applyReviewView(context, bookItem, RemoteViews(context.packageName, R.layout.noti_review_big))
        } else {
            applyReviewView(context, bookItem, RemoteViews(context.packageName, R.layout.noti_review_big_new))
        }
    }

    /**
     * The compact view differs by SDK in both layout and filler: API 24 to 30 use applyReviewView,
     * and all other levels use applyReviewViewNew with its prefixed content line.
     */
    fun makeReviewView(context: Context, bookItem: BookItem?): RemoteViews {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            applyReviewView(context, bookItem, RemoteViews(context.packageName, R.layout.noti_review))
        } else {
            applyReviewViewNew(context, bookItem, RemoteViews(context.packageName, R.layout.noti_review_new))
        }
    }

    /**
     * A null item shows the empty-state layout, and tapping it opens the main screen. An item
     * fills the header as name, chapter and verse, for example "John 3:16", sets the verse text,
     * and wires the next button and a tap that opens the content popup for itemId.
     */
    fun applyReviewView(context: Context, bookItem: BookItem?, contentView: RemoteViews): RemoteViews {
        if (bookItem == null) {
            contentView.setViewVisibility(R.id.layout_review, View.GONE)
            contentView.setViewVisibility(R.id.layout_nothing_review, View.VISIBLE)
            contentView.setOnClickPendingIntent(R.id.container_noti_review, createMainPendingIntent(context))
        } else {
            contentView.setViewVisibility(R.id.layout_review, View.VISIBLE)
            contentView.setViewVisibility(R.id.layout_nothing_review, View.GONE)
            contentView.setTextViewText(R.id.text_book_info,
                bookItem.bookName + " " + bookItem.chapter + ":" + bookItem.verse)
            contentView.setTextViewText(R.id.text_content, bookItem.content)
            contentView.setOnClickPendingIntent(R.id.button_next, createReviewNextPendingIntent(context))
            contentView.setOnClickPendingIntent(R.id.container_noti_review, createReviewContentPendingIntent(context))
        }
        return contentView
    }

    /**
     * Same as applyReviewView except that the content line also starts with a symbol and the
     * reference in parentheses, so the verse text carries its own citation.
     */
    fun applyReviewViewNew(context: Context, bookItem: BookItem?, contentView: RemoteViews): RemoteViews {
        if (bookItem == null) {
            contentView.setViewVisibility(R.id.layout_review, View.GONE)
            contentView.setViewVisibility(R.id.layout_nothing_review, View.VISIBLE)
            contentView.setOnClickPendingIntent(R.id.container_noti_review, createMainPendingIntent(context))
        } else {
            contentView.setViewVisibility(R.id.layout_review, View.VISIBLE)
            contentView.setViewVisibility(R.id.layout_nothing_review, View.GONE)
            contentView.setViewVisibility(R.id.layout_review, View.VISIBLE)
            contentView.setViewVisibility(R.id.layout_nothing_review, View.GONE)
            contentView.setTextViewText(R.id.text_book_info,
                bookItem.bookName + " " + bookItem.chapter + ":" + bookItem.verse)
            contentView.setTextViewText(R.id.text_content,
                "\u271d\ufe0f (" + bookItem.bookName + " " + bookItem.chapter + ":" + bookItem.verse + ") " + bookItem.content)
            contentView.setOnClickPendingIntent(R.id.button_next, createReviewNextPendingIntent(context))
            contentView.setOnClickPendingIntent(R.id.container_noti_review, createReviewContentPendingIntent(context))
        }
        return contentView
    }

    /**
     * The layout is created before the null check, so a null verse still returns null; the builder
     * then gets no custom compact view. Any exception while filling the views also yields null.
     */
    fun makePrayView(context: Context, verse: String?, ment: Int, userContent: UserContent?): RemoteViews? {
        val views = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RemoteViews(context.packageName, R.layout.layout_notification1)
        } else {
            RemoteViews(context.packageName, R.layout.layout_notification1_11)
        }
        if (verse == null) {
            return null
        }
        return try {
            // Maps the title resource to the category_code extra used when no userContent is
            // present; for example pray_evening gives "3", and pray_mine or any other resource
            // gives "0".
            val categoryCode = when (ment) {
                R.string.pray_morning -> "2"
                R.string.pray_evening -> "3"
                R.string.pray_spirit -> "21"
                R.string.pray_repentance -> "22"
                R.string.pray_thanks -> "10"
                else -> "0"
            }
            views.setTextViewText(R.id.title_field, context.getString(ment))
            views.setTextViewText(R.id.content_field, verse)
            views.setImageViewResource(R.id.icon_field, R.drawable.noti_pray)
            views.setOnClickPendingIntent(R.id.root_layout, createPrayPendingIntent(context, categoryCode, userContent))
            views
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds the expanded layout with the same mapping and null rules as makePrayView, and also
     * shows the memo message in bottom_field when user content is present.
     */
    fun makePrayBigView(context: Context, verse: String?, ment: Int, userContent: UserContent?): RemoteViews? {
        val views = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RemoteViews(context.packageName, R.layout.layout_open_notification1)
        } else {
            RemoteViews(context.packageName, R.layout.layout_open_notification1_11)
        }
        if (verse == null) {
            return null
        }
        return try {
            val categoryCode = when (ment) {
                R.string.pray_morning -> "2"
                R.string.pray_evening -> "3"
                R.string.pray_spirit -> "21"
                R.string.pray_repentance -> "22"
                R.string.pray_thanks -> "10"
                else -> "0"
            }
            views.setTextViewText(R.id.title_field, context.getString(ment))
            views.setTextViewText(R.id.content_field, verse)
            if (userContent != null) {
                views.setTextViewText(R.id.bottom_field, context.getString(R.string.noti_memo_ment))
            }
            views.setImageViewResource(R.id.icon_field, R.drawable.noti_pray)
            views.setOnClickPendingIntent(R.id.root_layout, createPrayPendingIntent(context, categoryCode, userContent))
            views
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Without user content this shows the default emotion title and message and taps open the
     * emotion screen; with it, it shows the user's title and quoted content, and taps open that
     * memo.
     */
    private suspend fun makeContentViewEmotion(context: Context, userContent: UserContent?): RemoteViews? {
        return try {
            val contentView = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                RemoteViews(context.packageName, R.layout.layout_notification2)
            } else {
                RemoteViews(context.packageName, R.layout.layout_notification2_11)
            }
            val pendingIntent = if (userContent == null) {
                contentView.setTextViewText(R.id.title_field, context.getString(R.string.noti_emotion))
                contentView.setTextViewText(R.id.content_field, context.getString(R.string.noti_emotion_ment1))
                createEmotionPendingIntent(context)
            } else {
                contentView.setTextViewText(R.id.title_field, userContent.title(context))
                contentView.setTextViewText(R.id.content_field, "\"" + userContent.content + "\".")
                createMemoPendingIntent(context, userContent)
            }
            contentView.setOnClickPendingIntent(R.id.root_layout, pendingIntent)
            contentView
        } catch (e: Exception) {
            null
        }
    }

    /**
     * With no user content, the layout's own texts are left as they are and only the tap action is
     * set; with content, it fills the texts and reveals bottom_field.
     */
    private suspend fun makeBigViewEmotion(context: Context, userContent: UserContent?): RemoteViews? {
        return try {
            val contentView = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                RemoteViews(context.packageName, R.layout.layout_open_notification2)
            } else {
                RemoteViews(context.packageName, R.layout.layout_open_notification2_11)
            }
            val pendingIntent = if (userContent == null) {
                createEmotionPendingIntent(context)
            } else {
                contentView.setTextViewText(R.id.title_field, userContent.title(context))
                contentView.setTextViewText(R.id.content_field, "\"" + userContent.content + "\".")
                contentView.setViewVisibility(R.id.bottom_field, View.VISIBLE)
                createMemoPendingIntent(context, userContent)
            }
            contentView.setOnClickPendingIntent(R.id.root_layout, pendingIntent)
            contentView
        } catch (e: Exception) {
            null
        }
    }
    
    /**
     * Registers the channel first so emotionChannelId is set before the builder reads it.
     */
    suspend fun buildEmotionNotification(context: Context): Notification? {
        createEmotionChannel(context)

        // Reads on IO, then drops a found item half the time. For example, if an item is found and
        // nextInt(2) returns 1, the notification falls back to the default emotion text; if
        // nothing is found, the result stays null anyway.
        val emotionNotiItem = withContext(Dispatchers.IO) {
            ContentRepository.getInstance().getRandomContent("pray")
        }.let { emotiItem ->
            if (emotiItem != null && Random().nextInt(2) == 1) {
                // 1/2
                null
            } else {
                emotiItem
            }
        }

        // Both views get the same item, so the compact and expanded layouts always show the same
        // memo or the same default.
        val contentView = makeContentViewEmotion(context, emotionNotiItem)
        val bigContentView = makeBigViewEmotion(context, emotionNotiItem)

        // Both branches apply the same options in a different order; ongoing and no auto-cancel
        // keep the notification until cancelEmotionNotification removes it.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            NotificationCompat.Builder(context, emotionChannelId)
                .setSmallIcon(R.drawable.bible_noti_icon_6)
                .setCustomContentView(contentView)
                .setCustomBigContentView(bigContentView)
                .setSilent(true)
                .setColorized(true)
                .setOnlyAlertOnce(true)
                .setColor(ContextCompat.getColor(context, R.color.noti_reivew_bg_gradient1))
                .setAutoCancel(false)
                .setOngoing(true)
                .setChannelId(emotionChannelId)
                .build()
        } else {
            NotificationCompat.Builder(context, emotionChannelId)
                .setSmallIcon(R.drawable.bible_noti_icon_6)
                .setColorized(true)
                .setAutoCancel(false)
                .setOngoing(true)
                .setSilent(true)
                .setOnlyAlertOnce(true)
                .setColor(ContextCompat.getColor(context, R.color.noti_reivew_bg_gradient1))
                .setCustomContentView(contentView)
                .setCustomBigContentView(bigContentView)
                .setChannelId(emotionChannelId)
                .build()
        }
    }

    suspend fun buildPrayNotification(context: Context): Notification? {
        createPrayChannel(context)

        // A var because the pray_mine path may replace it with pray_spirit when there is nothing
        // saved.
        var ment = selectPrayTitleRes()
        var userContent: UserContent? = null

        // 내 기도 내용이 없으면 성령 기도로 대체한다
        val verse: String? = if(ment == R.string.pray_mine){
            // For pray_mine this loads the user's saved prayer and stores it in userContent so
            // taps open that memo. If none is found, the title switches to pray_spirit and random
            // notification text is used, so the tap gets category "21".
            withContext(Dispatchers.IO) {
                ContentRepository.getInstance().getContent("pray").also {
                    userContent = it
                }?.let { UserContent ->
                    "\"" + UserContent.content + "\"."
                } ?: run {
                    ment = R.string.pray_spirit
                    ContentDatabase.getOrCreateInstance().randomNotification
                }
            }
        }else{
            // Every other title uses random notification text, and userContent stays null, so taps
            // go to the category screen.
            withContext(Dispatchers.IO) {
                ContentDatabase.getOrCreateInstance().randomNotification
            }
        }

        // Both branches set the same options; ment, verse and userContent are shared by the
        // compact and expanded views, so both show the same prayer.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            NotificationCompat.Builder(context, prayChannelId)
                .setSmallIcon(R.drawable.bible_noti_icon_6)
                .setCustomContentView(makePrayView(context, verse,ment, userContent))
                .setCustomBigContentView(makePrayBigView(context, verse,ment, userContent))
                .setSilent(true)
                .setOnlyAlertOnce(true)
                .setColorized(true)
                .setColor(ContextCompat.getColor(context, R.color.noti_reivew_bg_gradient1))
                .setAutoCancel(false)
                .setOngoing(true)
                .setChannelId(prayChannelId)
                .build()
        } else {
            NotificationCompat.Builder(context, prayChannelId)
                .setSmallIcon(R.drawable.bible_noti_icon_6)
                .setColorized(true)
                .setAutoCancel(false)
                .setOngoing(true)
                .setSilent(true)
                .setOnlyAlertOnce(true)
                .setColor(ContextCompat.getColor(context, R.color.noti_reivew_bg_gradient1))
                .setCustomContentView(makePrayView(context, verse,ment, userContent))
                .setCustomBigContentView(makePrayBigView(context, verse,ment, userContent))
                .setChannelId(prayChannelId)
                .build()
        }
    }

    /**
     * Does not register the channel, so createNotiChannel must already have run or reading
     * notiChannelId throws. Unlike buildReviewNotification, the result is not ongoing, so the user
     * can dismiss it, and it uses the launcher icon.
     */
    fun buildDefaultReviewNotification(): Notification {
        val context = AppContext.getAppContext()
        // Picked before the views are built, since building them creates the content PendingIntent
        // from the itemId that this pick sets.
        val bookItem = pickRandomReviewItem()

        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
            NotificationCompat.Builder(context, notiChannelId)
                .setSmallIcon(R.drawable.ic_launcher)
                .also {
                    it.setCustomContentView(makeReviewView(context, bookItem))
                    it.setCustomBigContentView(makeBigReviewView(context, bookItem))
                }
                .setSilent(true)
                .setOnlyAlertOnce(true)
                .setColorized(true)
                .setColor(ContextCompat.getColor(context, R.color.noti_reivew_bg_gradient1))
                .setAutoCancel(false)
                .setOngoing(false)
                .build()
        }else{
            // This branch also sets PRIORITY_HIGH, which Android uses in place of channel
            // importance on versions below O.
            NotificationCompat.Builder(context, notiChannelId)
                .setSmallIcon(R.drawable.ic_launcher)
                .setColorized(true)
                .setAutoCancel(false)
                .setOngoing(false)
                .setSilent(true)
                .setOnlyAlertOnce(true)
                .setColor(ContextCompat.getColor(context, R.color.noti_reivew_bg_gradient1))
                .also {
                    it.setCustomContentView(makeReviewView(context, bookItem))
                    it.setCustomBigContentView(makeBigReviewView(context, bookItem))
                }
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build()
        }
    }

    /**
     * Registers the review channel itself, then builds an ongoing notification that stays until it
     * is cancelled.
     */
    fun buildReviewNotification(context: Context): Notification {
        createNotiChannel(context)

        // Must run before the view builders, because they read the itemId this call sets.
        val bookItem = pickRandomReviewItem()

        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
            NotificationCompat.Builder(context, notiChannelId)
                .setSmallIcon(R.drawable.bible_noti_icon_6)
                .setCustomContentView(makeReviewView(context, bookItem))
                .setCustomBigContentView(makeBigReviewView(context, bookItem))
                .setSilent(true)
                .setColorized(true)
                .setColor(ContextCompat.getColor(context, R.color.noti_reivew_bg_gradient1))
                .setAutoCancel(false)
                .setOngoing(true)
                .setChannelId(notiChannelId)
                .build()
        } else {
            NotificationCompat.Builder(context, notiChannelId)
                .setSmallIcon(R.drawable.bible_noti_icon_6)
                .setColorized(true)
                .setAutoCancel(false)
                .setOngoing(true)
                .setSilent(true)
                .setOnlyAlertOnce(true)
                .setColor(ContextCompat.getColor(context, R.color.noti_reivew_bg_gradient1))
                .setCustomContentView(makeReviewView(context, bookItem))
                .setCustomBigContentView(makeBigReviewView(context, bookItem))
                .setChannelId(notiChannelId)
                .build()
        }
    }

    /**
     * Opens the navigation action, limited to this package, with a fixed category extra. Request
     * code 2 with FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent;
     * on S and later a mutability flag is required, so FLAG_MUTABLE is added.
     */
    fun createEmotionPendingIntent(context: Context): PendingIntent {
        val goToNaviIntent = Intent(PrayConstants.getNaviAction()).also {
            it.setPackage(context.packageName)
            it.putExtra("open_type", 3)
            it.putExtra("category_code", "500")
            it.putExtra("is_noti_emotion", true)
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                2,
                goToNaviIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else PendingIntent.getActivity(
            context, 2, goToNaviIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Targets MemoDeliveryActivity directly. It shares request code 2 with the emotion intent, but
     * the system keeps them apart because the intents differ in component and action; the extras
     * are added only when userContent is not null.
     */
    suspend fun createMemoPendingIntent(context: Context, userContent: UserContent?): PendingIntent {
        val goToMemoIntent = Intent(context, MemoDeliveryActivity::class.java).also {
            it.setPackage(context.packageName)
            if (userContent != null) {
                it.putExtra("type", userContent.type)
                it.putExtra("user_content", userContent)
                it.putExtra("from_noti", true)
            }
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                2,
                goToMemoIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else PendingIntent.getActivity(
            context, 2, goToMemoIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    // 시간대와 기록 여부에 따라 기도 제목을 고른다
    fun selectPrayTitleRes(): Int {
        val test = CategoryDbHelper.getInstance()
        // "HH" gives the hour from 0 to 23 in the device's default time zone.
        val dateFormat = SimpleDateFormat("HH")
        val now = Date()
        val hourOfDay = dateFormat.format(now).toInt()

        // Morning applies between 5 and 11 unless category "2" is already recorded, and evening
        // applies between 18 and 1 unless "3" is. For example, 09:00 with no "2" gives morning,
        // 09:00 with "2" falls through, and 14:00 always falls through to the random choice.
        return if (hourOfDay in 5..11 && !test.hasCategory("2")) {
            R.string.pray_morning
        } else if ((hourOfDay in 18..23 || hourOfDay in 0..1) && !test.hasCategory("3")) {
            R.string.pray_evening
        } else {
            val nList = mutableListOf<Int>()
            nList.add(R.string.pray_spirit)
            nList.add(R.string.pray_repentance)
            nList.add(R.string.pray_thanks)
            nList.add(R.string.pray_mine)
            // Each of the four titles is equally likely; pray_mine may later become pray_spirit in
            // buildPrayNotification.
            nList.random()
        }
    }

    /**
     * Passes a one-element list holding itemId, with idx 0 selecting it, so this depends on a
     * prior pickRandomReviewItem call.
     */
    fun createReviewContentPendingIntent(context: Context): PendingIntent {
        val list = ArrayList<Int>()
        list.add(itemId)
        CLog.d("gggggmldis", "getPIContentPopupActivity   mId    " + list[0])
        val args = Bundle()
        args.putInt("idx", 0)
        args.putInt("edit_level", AppSettings.instance.editLevel.get())
        args.putSerializable("list", list)
        args.putBoolean("is_move_main", true)
        args.putString("title", context.getString(R.string.favorite_text))
        args.putBoolean("push_noti", true)

        val intent = Intent(AppContext.ACTION_CONTENT_POPUP).also {
            it.setPackage(context.packageName)
            it.putExtras(args)
        }

        // Background activity start permission can be granted this way only on API 34 and later;
        // on 31 to 33 the options bundle is null.
        val activityOptions: ActivityOptions? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityOptions.makeBasic().apply {
                setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
            }
        } else {
            null
        }

        // Request code 1 is shared with the main, next and prayer intents; their different actions
        // or components keep them separate PendingIntents, and FLAG_UPDATE_CURRENT refreshes the
        // list extra.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context, 1, intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                activityOptions?.toBundle()
            )
        } else {
            PendingIntent.getActivity(
                context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * Opens the main screen in a new task and clears the activities above it; this is used as the
     * tap target when no bookmark exists.
     */
    fun createMainPendingIntent(context: Context): PendingIntent {
        val intent = Intent(AppContext.ACTION_MAIN).also {
            it.setPackage(context.packageName)
            it.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        val activityOptions: ActivityOptions? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityOptions.makeBasic().apply {
                setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
            }
        } else {
            null
        }

        return PendingIntent.getActivity(
            context, 1, intent, PendingIntent.FLAG_MUTABLE,
            activityOptions?.toBundle()
        )
    }

    /**
     * A broadcast limited to this package, set on the next button, so pressing it sends
     * ACTION_REVIEW_NEXT and does not open an activity.
     */
    fun createReviewNextPendingIntent(context: Context): PendingIntent {
        val intent = Intent(AppContext.ACTION_REVIEW_NEXT).also {
            it.setPackage(context.packageName)
        }
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_MUTABLE)
    }

    /**
     * With user content, the tap opens MemoDeliveryActivity showing that memo. Without it, the tap
     * opens the navigation action with the given categoryCode and the prayer flag.
     */
    fun createPrayPendingIntent(context: Context, categoryCode: String, userContent: UserContent?): PendingIntent {
        val goToPrayIntent = if(userContent != null) {
            Intent(context, MemoDeliveryActivity::class.java).also {
                it.putExtra("user_content", userContent)
                it.putExtra("type", userContent.type)
                it.putExtra("from_noti", true)
                it.setPackage(context.packageName)
            }
        } else {
            Intent(PrayConstants.getNaviAction()).also {
                it.setPackage(context.packageName)
                it.putExtra("open_type", 3)
                it.putExtra("category_code", categoryCode)
                it.putExtra("is_noti_pray", true)
            }
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                1,
                goToPrayIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else PendingIntent.getActivity(
            context, 1, goToPrayIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Synchronized on the object so that concurrent picks cannot interleave their writes to
     * randomIndex and itemId.
     */
    @Synchronized
    fun pickRandomReviewItem(): BookItem? {
        val bookItem: BookItem?

        val books: List<Int> = BookmarkRepository.getBookmarkIds()

        // An empty list returns null and leaves itemId unchanged; the apply methods then show the
        // empty state with the main intent, so the old id is not used.
        if (books.size > 0) {
            randomIndex = FunctionUtil.randomInt(books.size)
            itemId = books[randomIndex]
            CLog.d("gggggmldis", "mId    " + itemId)
            // Loads the bookmark for the current edit level, so the same id can yield different
            // text when the level changes.
            bookItem = BookmarkRepository.getBookItem(AppSettings.instance.editLevel.get(), itemId)
        } else {
            bookItem = null
        }
        return bookItem
    }
}
