package app.db.conversation;

import com.bririlor.service.greendao.gen.ConversationUserBeanDao;
import com.bririlor.service.model.ConversationUserBean;

import org.greenrobot.greendao.AbstractDaoSession;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Session holding the conversation DAOs.
 */
public class ConversationDaoSession extends AbstractDaoSession {

    public final ConversationUserBeanDao conversationUserBeanDao;


    public final org.greenrobot.greendao.internal.DaoConfig daoConfig;


    public ConversationDaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type,
                         Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, org.greenrobot.greendao.internal.DaoConfig>
                                 daoConfigMap) {
        super(db);
        // Clones the config so that initIdentityScope(type) changes only this session's copy, not the shared map
        // entry; a map without this DAO class fails here.
        daoConfig = daoConfigMap.get(ConversationUserBeanDao.class).clone();
        daoConfig.initIdentityScope(type);
        conversationUserBeanDao = new ConversationUserBeanDao
                (daoConfig,
                this);
        // Maps the entity class to its DAO within this session.
        registerDao(ConversationUserBean.class, conversationUserBeanDao);
    }

    public ConversationUserBeanDao getConversationUserBeanDao() {
        return conversationUserBeanDao;
    }

}
