package lib.page.core

/**
 * The image loader the delivery box rows share: Glide's, as MainFragment hands it in.
 */
typealias RequestManager = com.bumptech.glide.RequestManager
