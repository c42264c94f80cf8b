package app.db.conversation;

import com.bririlor.service.greendao.gen.ConversationUserBeanDao;
import com.bririlor.service.model.ConversationUserBean;

import is.c_2;

import java.util.Map;

import ks.d_2;

/**
 * Session holding the conversation DAOs.
 */
public class ConversationDaoSession extends c_2 {

    public final ConversationUserBeanDao conversationUserBeanDao;


    public final ls.a_2 daoConfig;


    public ConversationDaoSession(js.a_2 db, d_2 type,
                         Map<Class<? extends is.a_2<?, ?>>, ls.a_2>
                                 daoConfigMap) {
        super(db);
        // Clones the config so that c(type) changes only this session's copy, not the shared map
        // entry; a map without this DAO class fails here.
        daoConfig = daoConfigMap.get(ConversationUserBeanDao.class).clone();
        daoConfig.c(type);
        conversationUserBeanDao = new ConversationUserBeanDao
                (daoConfig,
                this);
        // Maps the entity class to its DAO within this session.
        c(ConversationUserBean.class, conversationUserBeanDao);
    }

    public ConversationUserBeanDao getConversationUserBeanDao() {
        return conversationUserBeanDao;
    }

}
