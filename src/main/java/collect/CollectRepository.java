package collect;

import viewmodel.BaseViewModel2;

/**
 * Model of the collect screen (CollectViewModel's type argument). The screen only hosts the article
 * list fragments, which load through their own model, so it calls nothing here.
 */
public class CollectRepository extends BaseViewModel2 {
}
