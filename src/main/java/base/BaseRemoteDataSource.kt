package base

/**
 * Common supertype of the remote data sources that talk to ApiService (company, job, member,
 * messages). Each keeps its own service and singleton in its companion.
 */
abstract class BaseRemoteDataSource
