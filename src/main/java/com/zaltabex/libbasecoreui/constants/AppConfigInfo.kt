/*
 * Mutable global settings. Each starts empty, false or zero and keeps that value until something
 * assigns it, so a read before setup gets the default.
 */
package com.zaltabex.libbasecoreui.constants

/**
 * App-wide settings, filled in by the Application before any screen reads them.
 */
object AppConfigInfo {
    var APPLICATION_ID = ""
    var APP_COMPANY = ""
    var APP_DEBUG = false
    var APP_NAME = ""
    var CHANNEL = ""
    var VERSION_CODE = 0
    var ALI_LOGIN_KEY = ""
    var WECHAT_APP_ID = ""
    var WECHAT_APP_SECRET = ""
    var BASE_DEBUG_URL = ""
    var BASE_RELEASE_URL = ""
    var HTTP_HOST = ""
    var isShowBuyAgreement = false
    var isShowSubscribeAgreement = false
    var SUBSCRIBE_AGREEMENT_URL = ""
    var PRIVACY_URL = ""
    var USER_PROTOCOL_URL = ""
}
