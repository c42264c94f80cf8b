package app.gift

import com.google.gson.reflect.TypeToken
import com.bririlor.service.model.Gift

/**
 * 礼物类型Token
 */
class GiftListTypeToken : TypeToken<ArrayList<Gift>>()
